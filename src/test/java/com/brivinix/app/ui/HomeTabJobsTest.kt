package com.brivinix.app.ui

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ListItemProductBinding
import app.home.binding.ListItemFlashSaleBinding
import app.home.tinydetail.ProductTinyDetailAdapter
import app.home.ui.HomeFragment
import appcontext.AppContextHolder
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import com.brivinix.app.common.business.product.view.ListItemProductView
import com.brivinix.app.home.view.ListItemFlashSaleView
import com.brivinix.app.account.ui.user.activity.LoginActivity
import com.brivinix.app.home.business.product.ui.activity.ProductTinyDetailActivity
import com.brivinix.app.home.ui.topic.TopicsActivityTest
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.message.StandInUser
import com.brivinix.app.createManifestProviders
import com.brivinix.app.tap
import config.CloudAppConfigManager
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.StorageProperties
import java.time.Duration
import update.AppUpdateDialog

/** The home tab's jobs beside its feed: B3 login tip, A6 update prompt and sheet, K5 push token; B5 the feed's cards open the quick view; B8 the flash sale card's header opens the sale. */
class HomeTabJobsTest : AppStartTest() {

    private fun guestHome(): HomeFragment {
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** The tip's text is the stand-in's home notice (scene 7, "sign_in"), fetched as the launch screen does. */
    @Test
    fun aGuestSeesTheLoginTip() {
        CloudAppConfigManager.fetchConfig()
        val home = guestHome()
        val bar = home.requireView().findViewById<View>(com.brivinix.app.home.R.id.layout_login)
        assertTrue(bar.isShown)
        val tip = bar.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_tips)
        StandInUser.await("the stand-in's tip") { tip.text.toString().takeIf { it == "Sign in to get a $5 coupon" } }
    }

    /** B3: the tip keeps its own room under the feed: at the feed's end, a guest's finger reaches the last card's cart button, which asks the guest to sign in. */
    @Test
    fun aGuestReachesTheLastCardsCartButtonAboveTheLoginTip() {
        val home = guestHome()
        pastTheWelcomePopup(home.requireActivity())
        val list = home.mBinding.rvList
        val last = StandInUser.await("the feed's last card") {
            list.scrollBy(0, 2000)
            list.children.filterIsInstance<ListItemProductView>().lastOrNull()?.takeIf { !list.canScrollVertically(1) && list.getChildAdapterPosition(it) == list.adapter!!.itemCount - 1 }
        }
        tap(ListItemProductBinding.bind(last.getChildAt(0)).shoppingCartLayout)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
    }

    @Test
    fun aNewerVersionAtTheStandInShowsTheUpdateDialog() {
        // An install one version behind the stand-in's latest (27).
        AppContextHolder.setVersionCode(26)
        val home = guestHome()
        val dialog = StandInUser.await("the update dialog") { ShadowDialog.getLatestDialog() as? CommonDialog }
        assertTrue(dialog.isShowing)
        // Its button opens the update sheet, whose Update now opens the app's page in the store and whose close closes it.
        tap(dialog.findViewById(com.brivinix.app.framework.R.id.btn_right))
        val sheet = StandInUser.await("the update sheet") { home.childFragmentManager.fragments.filterIsInstance<AppUpdateDialog>().firstOrNull()?.view }
        tap(sheet.findViewById(com.brivinix.app.account.R.id.tv_confirm))
        assertEquals("market://details?id=com.brivinix.app.mall", shadowOf(home.requireActivity()).nextStartedActivity.dataString)
        tap(sheet.findViewById(com.brivinix.app.account.R.id.iv_close))
        StandInUser.await("the sheet to close") { home.childFragmentManager.fragments.takeIf { it.none { f -> f is AppUpdateDialog } } }
    }

    @Test
    fun thePushTokenOfTheStickyEventReachesTheStandIn() {
        val user = StandInUser("push-token@example.com")
        // What FirebaseInitializer posts when the messaging token arrives, before the main screen opens.
        EventBus.postSticky(BusEvent(2, "token-k5"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("token-k5", StandInUser.await("the token at the stand-in") { user.server.pushToken("push-token@example.com") })
    }

    /** Signed in, so that the welcome popup, which is for guests, does not lie over the feed. The knife's card, one of two to a row, opens its quick view on its video, and the quick view pages on: a finger's swipe up shows the next product. */
    @Test
    fun aFeedCardOpensTheQuickViewOfItsProductWhichPagesOn() {
        StandInUser("home-feed@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mBinding.rvList
        // The feed lies under the banners and the flash sale: the list is scrolled down to the knife's card.
        val card = StandInUser.await("the knife's card") {
            list.children.filterIsInstance<ListItemProductView>().firstOrNull { it.product?.code == "P2002" } ?: null.also { list.scrollBy(0, 200) }
        }
        tap(ListItemProductBinding.bind(card.getChildAt(0)).card)
        assertTwoToARow(list, card)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductTinyDetailActivity::class.java.name, next.component?.className)
        assertEquals("P2002", next.getParcelableExtra<ProductTinyDetailBean>("extra_data")?.productCode)

        val quick = Robolectric.buildActivity(ProductTinyDetailActivity::class.java, next).setup().get()
        val pages = quick.binding.recyclerView
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pages.findViewHolderForAdapterPosition(0) is ProductTinyDetailAdapter.VideoViewHolder)
        val products = StandInUser.await("the next products") { (pages.adapter as ProductTinyDetailAdapter).items.takeIf { it.size > 1 } }
        quick.binding.guideLayout.takeIf { it.isShown }?.let(::tap)
        // A finger's swipe up, from low on the page to high, a move every 20 ms.
        val at = IntArray(2).also { pages.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.3f,
            MotionEvent.ACTION_UP to 0.2f).forEachIndexed { i, (action, y) ->
            pages.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, at[0] + pages.width / 2f, at[1] + pages.height * y, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertNotNull(TopicsActivityTest.findText(pages.findViewHolderForAdapterPosition(1)!!.itemView, products[1].productName!!))
    }

    /** B1: signed in, from the start, a finger scrolls the feed to its end and back three times, then to its end: the app's calls (ApiFactory's one dispatcher), read a second apart three times, stay at a handful, and the last card's cart button (Oat Granola, one SKU) still puts it in the stand-in's cart with "Added to cart". */
    @Test
    fun theFeedScrolledToItsEndAndBackKeepsTheAppsCallsFewAndACardsCartButtonAdds() {
        val user = StandInUser("home-scroll-${System.nanoTime()}@example.com")
        // Started as the start starts it: online, with the manifest's initializers (the refresh layouts' header and footer).
        deviceOnline()
        createManifestProviders(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mBinding.rvList
        StandInUser.await("the feed's cards") { list.children.filterIsInstance<ListItemProductView>().firstOrNull() }
        // A finger's drags over the list, 10 px a frame, towards the feed's end (dir 1) or its top (-1), until it goes no further; the finger rests before it lifts, so the list does not fling.
        fun dragAll(dir: Int) {
            val looper = shadowOf(Looper.getMainLooper())
            repeat(30) {
                if (!list.canScrollVertically(dir)) return
                val at = IntArray(2).also { list.getLocationInWindow(it) }
                val (x, from) = at[0] + list.width / 2f to at[1] + list.height * (0.5f + dir * 0.25f)
                val down = SystemClock.uptimeMillis()
                fun finger(action: Int, y: Float) = list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
                val ys = List(list.height / 20 + 1) { from - dir * 10f * it }
                ys.forEachIndexed { i, y -> finger(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, y); looper.idleFor(Duration.ofMillis(16)) }
                looper.idleFor(Duration.ofMillis(200))
                finger(MotionEvent.ACTION_UP, ys.last())
                looper.idleFor(Duration.ofMillis(500))
            }
            fail("the feed still scrolls after 30 drags")
        }
        repeat(3) { dragAll(1); dragAll(-1) }
        dragAll(1)
        val calls = ApiFactory.client().dispatcher
        val counts = List(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); calls.queuedCallsCount() + calls.runningCallsCount() }
        assertTrue("the app's calls, a second apart: $counts", counts.all { it <= 5 })
        val granola = list.children.filterIsInstance<ListItemProductView>().single { it.product?.code == "P3009" }
        tap(ListItemProductBinding.bind(granola.getChildAt(0)).shoppingCartLayout)
        // The app's toast shows 300 ms after it is asked for.
        StandInUser.await("Added to cart") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_content)?.text?.takeIf { it == "Added to cart" }
        }
        StandInUser.await("S3009-500 in the cart") { user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).toString().takeIf { "S3009-500" in it } }
    }

    /** Signed in, as above, so that no popup lies over the feed. */
    @Test
    fun theFlashSaleCardsHeaderOpensTheSale() {
        StandInUser("home-flash@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mBinding.rvList
        val card = StandInUser.await("the flash sale card") { list.children.filterIsInstance<ListItemFlashSaleView>().firstOrNull() }
        tap(ListItemFlashSaleBinding.bind(card.getChildAt(0)).flashSaleImage)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("/vsm/flashSale", next.data?.path)
    }
}
