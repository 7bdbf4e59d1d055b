/*
 * Drives the product page's coupon sheet in Robolectric against StandInServer. A signed-in user's
 * sheet lists coupons, and a coupon's Use follows a deep link to search results. A guest's sheet
 * shows an error, and its Retry sends the request again. setUp initialises the app context and the
 * router and marks the main activity as created. tearDown clears that flag, because it is static
 * state on ActivityManager that other tests would otherwise see.
 */
package com.brivinix.app.home.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import account.AccountManager
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextHolder
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.business.search.ui.activity.SearchResultActivity
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.home.R
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2
import stubs.server.StandInServer

/** B7: the product page's coupon row opens the coupon sheet over the product page, listing the user's coupons from the stand-in; a coupon's Use opens the products it is for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class ProductDetailCouponDialogTest {

    @Before
    fun setUp() {
        StandInServer.shared()
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Router2.init(app)
        ActivityManager.mainActivityCreated = true
    }

    @After
    fun tearDown() {
        ActivityManager.mainActivityCreated = false
    }

    @Test
    fun theCouponLinkListsTheUsersCouponsOverThePage() {
        // The instance is never read; constructing it is what the rest of the test relies on.
        StandInUser("pdp-coupons@example.com") // a new user holds the two welcome coupons
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("extra_product_code", "P1001")
        val controller = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup()
        val page = controller.get()

        // The row is polled until visible before it is tapped, because the page fills in after
        // setup returns.
        val couponRow = await("the page's coupon row") { page.binding.productInfoStyle.couponInfo.root.takeIf { it.isVisible } }
        tap(couponRow) // the row opens the product's coupon link
        val sheet = await("the coupon sheet") {
            page.supportFragmentManager.fragments.filterIsInstance<ProductDetailCouponDialog>().firstOrNull()
        }
        val list = sheet.mBinding.couponList
        // Waits for a non-empty adapter, then requires exactly two rows, the new user's two
        // coupons.
        val adapter = await("the coupons") { list.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(2, adapter.itemCount)
        // The amount shows with one currency symbol: the stand-in sends the bare number.
        val first = await("the first coupon") { list.findViewHolderForAdapterPosition(0)?.itemView }
        // Expecting one symbol rules out the amount showing the currency sign twice.
        assertEquals("$5.00", first.findViewById<TextView>(R.id.tv_coupon_price).text.toString())

        // Use follows the coupon's link to the search results under the coupon.
        tap(await("Use") { first.findViewById<View>(R.id.tv_use)?.takeIf { it.isShown } })
        val app = RuntimeEnvironment.getApplication()
        // Robolectric records started activities without launching them. The test therefore hands
        // the recorded link intent to DeepLinkActivity itself, which then starts the screen it
        // resolves to.
        val link = await("the coupon's link") { shadowOf(app).nextStartedActivity }
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        val results = await("the search results") { shadowOf(app).nextStartedActivity }
        assertEquals(SearchResultActivity::class.java.name, results.component?.className)
        // extra_id carries the coupon's code into the search results.
        assertEquals("WELCOME5", results.getStringExtra("extra_id"))
        // Taking the activity through pause, stop and destroy ends its lifecycle before the next
        // test.
        controller.pause().stop().destroy()
    }

    /** A guest's sheet gets no coupons from the shop: the error view's Retry, tapped by a finger, asks the shop again. */
    @Test
    fun aGuestsSheetShowsTheErrorAndRetryAsksAgain() {
        // runBlocking waits for logout to finish, so the page opens as a guest.
        runBlocking { AccountManager.logout() }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("extra_product_code", "P1001")
        val controller = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup()
        val page = controller.get()
        tap(await("the page's coupon row") { page.binding.productInfoStyle.couponInfo.root.takeIf { it.isVisible } })
        val sheet = await("the coupon sheet") {
            page.supportFragmentManager.fragments.filterIsInstance<ProductDetailCouponDialog>().firstOrNull()
        }
        // Retry is found by the framework module's id inside the status layout and is waited for
        // until it is shown.
        val retry = await("the error's Retry") { sheet.mBinding.layoutStatus.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_retry).takeIf { it.isShown } }
        assertEquals("Retry", retry.text.toString())
        val errors = mutableListOf<ProductDetailCouponViewModel.UiEvent>()
        // observeForever on the sheet's own view model delivers the current value at once, so the
        // failure already held counts as the first recorded event.
        ViewModelProvider(sheet)[ProductDetailCouponViewModel::class.java].uiState.observeForever { errors += it }
        tap(retry)
        // Two ErrorEvents are expected: the one held when observing began, plus the one from the
        // retry.
        await("the shop asked again") { errors.filterIsInstance<ProductDetailCouponViewModel.UiEvent.ErrorEvent>().takeIf { it.size == 2 } }
        controller.pause().stop().destroy()
    }
}
