package apimodule

import androidx.lifecycle.SavedStateHandle
import app.account.api.VoucherApi
import com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel
import com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel.UiState
import com.brivinix.app.message.StandInUser
import network.ApiClient
import network.ApiFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.CouponRepository

/** J1: the coupon list that the app's component hands to My coupons loads the signed-in user's coupons from the shop. */
@RunWith(RobolectricTestRunner::class)
class ProvideCouponApiFactoryTest {

    @Test
    fun theComponentsCouponListLoadsThePage() {
        StandInUser("coupon-list@example.com")
        val vm = MyCouponFragmentViewModel(
            SavedStateHandle(),
            CouponRepository(ApiFactory.service(ApiFactory.client(), VoucherApi::class.java)),
            ProvideCouponApiFactory.provideCouponApi(ApiClient()),
        )
        vm.fetchDataList(isFirstPage = true)
        // The filter skips CountDataEvent values, so the wait ends on the first other state the
        // view model publishes.
        val state = StandInUser.await("the list") { vm.getUiState().value?.takeIf { it !is UiState.CountDataEvent } }
        // The state itself is the failure message, so when the result is not first-page data the
        // message shows which state arrived.
        assertTrue("$state", state is UiState.DataEvent && state.isFirstPage)
    }
}
