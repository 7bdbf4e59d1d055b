/*
 * Checks the coupon sheet of ProductDetailCouponViewModel for product P1001 through
 * MarketingApiClient. A signed-in StandInUser must get a non-empty list with no closed coupon. A
 * call without a token must end in an ErrorEvent flagged as a server error that shows the system
 * error. Each outcome is read by polling uiState through await.
 */
package com.brivinix.app.home.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.api.CouponApi
import app.remote.MarketingApiClient
import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B7: the product's coupon sheet lists the user's open coupons; a signed-out call is a server error. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailCouponViewModelTest {

    /**
     * The token lambda turns a null token into an empty string before ApiFactory receives it.
     */
    private fun viewModel(token: String?) = ProductDetailCouponViewModel(
        SavedStateHandle(mapOf("extra_product_code" to "P1001")),
        MarketingApiClient(ApiFactory.create(CouponApi::class.java, token = { token.orEmpty() })),
    )

    @Test
    fun newUsersCouponsAreListed() {
        // Constructing StandInUser signs in at StandInServer, so its token is already set here.
        val user = StandInUser("coupons@example.com")
        val vm = viewModel(user.token)
        vm.fetchDataList()
        // The safe cast yields null for any state other than DataEvent, which keeps await polling
        // until the data arrives.
        val coupons = await("the coupons") { (vm.uiState.value as? ProductDetailCouponViewModel.UiEvent.DataEvent)?.data }
        assertTrue(coupons.isNotEmpty())
        assertTrue(coupons.none { it.isClose })
    }

    @Test
    fun signedOutListIsAServerErrorWithNothingShown() {
        // There is no @Before here, so this test initialises the app context itself; in the first
        // test StandInUser's constructor does it.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val vm = viewModel(null)
        vm.fetchDataList()
        val error = await("the error") { vm.uiState.value as? ProductDetailCouponViewModel.UiEvent.ErrorEvent }
        assertTrue(error.isServerError)
        assertTrue(error.showSystemError)
    }
}
