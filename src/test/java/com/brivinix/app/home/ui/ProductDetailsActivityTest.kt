/*
 * Opens ProductDetailsActivity in Robolectric for one product code through open(), then checks
 * what the page shows and what it launches, using data from StandInServer. Most tests first wait
 * with await until the product's name or a row is filled in. They then tap a control and read
 * either a fragment, looked up by its class's simple name as tag, or the intent Robolectric
 * recorded as the next started activity. Some tests change shared state: a signed-in user, the
 * cached last user, a product's shelf flag or a media entry. The shelf flag is restored in a
 * finally block.
 */
package com.brivinix.app.home.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.isVisible
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.media.gallery.ui.activity.VideoListActivity
import com.brivinix.app.common.vm.ShareViewModel
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.framework.ui.deeplink.DeepLinks
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.home.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import service.ServiceDescDialog
import service.ServiceTipsDialog
import storage.StorageProperties
import stubs.server.StandInServer

/**
 * B4: the product page shows the product from the stand-in, and its SKU line and Add to cart open the SKU sheet
 * for a product of several SKUs; an unknown product offers a retry, an off-shelf one says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class ProductDetailsActivityTest {

    @get:Rule
    val links = DeepLinks()

    @Before
    fun setUp() {
        StandInServer.shared()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, with the code given as
     * extra_product_code. Each caller ends the returned controller's lifecycle itself.
     */
    private fun open(code: String) = Robolectric.buildActivity(
        ProductDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("extra_product_code", code),
    ).setup()

    @Test
    fun thePageShowsTheProductAndAddToCartOpensTheSkuSheet() {
        StandInUser("pdp@example.com")
        val controller = open("P1001")
        val page = controller.get()
        val info = page.binding.productInfoStyle
        await("the product's name") { info.productNameText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Cotton T-shirt", info.productNameText.text.toString())
        // The test uses contains rather than equals, so any symbol around the number does not
        // matter.
        assertTrue(info.productInfoPrice.tvDiscountedPrice.text.toString().contains("12.00"))
        // The SKU line counts the colours, and the shop that provides it is named.
        assertEquals("2 options of Color", info.skuSpecsInfo.tvSelectTitle.text.toString())
        assertEquals("Provided by Northway", info.byProvidedInfo.tvTitle.text.toString())

        // The SKU line opens the SKU sheet, and so does Add to cart.
        for (opener in listOf(info.skuSpecsInfo.lySelect, page.binding.shoppingCart.tvAddCart)) {
            tap(opener)
            // dismissNow closes the sheet at once, so the next opener's sheet is found under the
            // same tag instead of the one still showing.
            await("the SKU sheet") { page.supportFragmentManager.findFragmentByTag(SKUDialogFragment::class.java.simpleName) as? SKUDialogFragment }.dismissNow()
        }
        controller.pause().stop().destroy()
    }

    /** B4: the row of the product's group (the mug's Kitchen) opens the group's page. */
    @Test
    fun theGroupRowOpensTheGroupsPage() {
        val controller = open("P2001")
        val page = controller.get()
        val row = await("the group row") { page.binding.brandInfo.takeIf { it.root.isVisible && it.brandNameText.text.isNotEmpty() } }
        assertEquals("Kitchen", row.brandNameText.text.toString())
        // Set before the tap. The started intent is then read from this page's shadow rather than
        // from the application's.
        ActivityManager.setActivity(page) // as AppApplication's lifecycle callbacks do
        tap(row.root)
        // The group row's intent carries the Kitchen group's topicId 2 and groupId 21 in its data.
        assertEquals("shopapp://shop.example/vsm/topicNew?topicId=2&groupId=21", shadowOf(page).nextStartedActivity?.dataString)
        controller.pause().stop().destroy()
    }

    /** M5: the product's video, playing on the page, opens the video list. */
    @Test
    fun theProductsVideoOpensTheVideoList() {
        val app = RuntimeEnvironment.getApplication()
        // ShadowMediaPlayer needs media info for a source before it can play it. So the video's
        // path under the server's base URL is registered with an 8000 ms duration and no
        // preparation delay, before the page opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(System.getProperty("standin.baseUrl") + "/static/video/p2002_video.mp4")), ShadowMediaPlayer.MediaInfo(8_000, 0))
        val controller = open("P2002")
        val page = controller.get()
        // Playback is detected by the float view being visible while the cover is hidden.
        await("the video playing") { page.binding.cover.takeIf { page.binding.floatView.isVisible && !it.isVisible } }
        page.binding.videoContainer.performClick()
        assertEquals(VideoListActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        controller.pause().stop().destroy()
    }

    /** B14: the share button asks the stand-in for the product's short link and offers it in the system chooser. */
    @Test
    fun theShareButtonOpensTheChooserWithTheStandInShortLink() {
        StandInUser("pdp-share@example.com")
        val controller = open("P1001")
        val page = controller.get()
        await("the product's name") { page.binding.productInfoStyle.productNameText.text.toString().takeIf { it.isNotEmpty() } }

        page.binding.share.performClick()
        val chooser = await("the share chooser") { shadowOf(page).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra is deprecated on newer API levels. The chooser's
        // EXTRA_INTENT holds the share intent, whose text must contain the server's short-link
        // path.
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(StandInServer.shared().baseUrl() + "/s/"))
        controller.pause().stop().destroy()
    }

    /** B14's error path: a guest's link request is refused by the stand-in, and no chooser opens. */
    @Test
    fun aRefusedShareLinkOpensNoChooser() {
        // Overwrites the cached last-user entry, so the page opens as a guest and the short-link
        // request is refused.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val controller = open("P1001")
        val page = controller.get()
        await("the product's name") { page.binding.productInfoStyle.productNameText.text.toString().takeIf { it.isNotEmpty() } }

        page.binding.share.performClick()
        val shares = ViewModelProvider(page)[ShareViewModel::class.java]
        // The refusal is awaited first, so the null check below runs after the request has failed
        // rather than before it returns.
        await("the refusal") { shares.events.value as? ShareViewModel.UiEvent.ErrorEvent }
        assertNull(shadowOf(page).nextStartedActivity)
        controller.pause().stop().destroy()
    }

    @Test
    fun anUnknownProductOffersARetryAndAnOffShelfOneSaysSo() {
        val unknown = open("NOPE")
        // The status view with its retry shows while the no-product view stays hidden. This is
        // what separates a failed load from an off-shelf product.
        await("the retry") { unknown.get().binding.status.takeIf { it.isVisible } }
        assertFalse(unknown.get().binding.noProduct.isVisible)
        unknown.pause().stop().destroy()

        // setOnShelf changes state on the shared server. Only P1002 is taken off shelf, and only
        // for the lines inside try.
        StandInServer.shared().setOnShelf("P1002", false)
        try {
            val offShelf = open("P1002")
            val page = offShelf.get()
            await("the off-shelf notice") { page.binding.noProduct.takeIf { it.isVisible } }
            assertEquals(page.getString(R.string.home_product_off_shelf), page.binding.productError.text.toString())
            // The cart bar is hidden for an off-shelf product, so nothing can be added from the
            // page.
            assertFalse(page.binding.shoppingCart.root.isVisible)
            offShelf.pause().stop().destroy()
        } finally {
            StandInServer.shared().setOnShelf("P1002", true)
        }
    }

    /** B4: the safe-payment and free-return lines open the shop's features and promises from the stand-in. */
    @Test
    fun theServiceLinesOpenTheShopsFeaturesAndPromises() {
        val page = open("P1001").get()
        val info = page.binding.productInfoStyle
        await("the product's name") { info.productNameText.text.toString().takeIf { it.isNotEmpty() } }
        tap(info.safePaymentInfo.root)
        // The features sheet is found by its class's simple name as tag, then waited on until its
        // list holds exactly one entry.
        val tips = await("the features sheet") { page.supportFragmentManager.findFragmentByTag(ServiceTipsDialog::class.java.simpleName) as? ServiceTipsDialog }
        await("the shop's feature") { tips.mBinding.rvList.adapter?.itemCount?.takeIf { it == 1 } }
        // Closing the features sheet before tapping the next line means the second lookup finds
        // only the promises sheet.
        tap(tips.mBinding.titleBar.closeView)

        tap(info.freeReturnInfo.root)
        // Like the features sheet, the promises sheet is found by its simple-name tag and waited
        // on until its list holds one entry.
        val promises = await("the promises sheet") { page.supportFragmentManager.findFragmentByTag(ServiceDescDialog::class.java.simpleName) as? ServiceDescDialog }
        await("the shop's promise") { promises.mBinding.rvList.adapter?.itemCount?.takeIf { it == 1 } }
    }
}
