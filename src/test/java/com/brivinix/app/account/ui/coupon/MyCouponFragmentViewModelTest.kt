/*
 * Signs a StandInUser in, builds MyCouponFragmentViewModel by hand from coupon and product
 * repositories on one ApiFactory client, and asks for the coupon count. It then checks the count's
 * shape rather than exact numbers.
 */
package com.brivinix.app.account.ui.coupon

import androidx.lifecycle.SavedStateHandle
import app.di.provider.NetworkModule
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.CouponRepository

/** My coupons (J1): the count of the signed-in user's coupons, as the account tab's badge shows it. */
@RunWith(RobolectricTestRunner::class)
class MyCouponFragmentViewModelTest {

    @Test
    fun theCouponCountComesFromTheShop() {
        StandInUser("coupons-vm@example.com")
        val client = ApiFactory.client()
        val module = NetworkModule.INSTANCE
        val vm = MyCouponFragmentViewModel(
            SavedStateHandle(),
            CouponRepository(ApiFactory.service(client, app.account.api.VoucherApi::class.java)),
            module.provideProductRepository(module.provideProductApi(client)),
        )
        vm.fetchCouponCount()
        // The block yields null while the UI state is any other event, so the wait ends only when
        // a CountDataEvent arrives.
        val count = StandInUser.await("count") {
            (vm.getUiState().value as? MyCouponFragmentViewModel.UiState.CountDataEvent)?.data
        }
        assertNotNull(count.valid)
        // Equal counts pass; for example, 2 total with 2 valid. Total below valid fails.
        assertTrue(count.total!! >= count.valid!!)
    }
}
