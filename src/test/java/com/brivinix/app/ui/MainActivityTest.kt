package com.brivinix.app.ui

import account.AccountManager
import account.ui.AccountFragment
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import app.cart.binding.FragmentCartBinding
import app.home.ui.HomeFragment
import bus.BusEvent
import bus.EventBus
import cart.exchange.ExchangeBuyDialogFragment
import com.brivinix.app.account.fingerOnTab
import com.brivinix.app.account.AccountInitializer
import com.brivinix.app.cart.business.cart.ui.adapter.CartActiveAdapter
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.github.gzuliyujiang.wheelview.widget.WheelView
import category.CategoryAdapter
import category.ProductListAdapter
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import com.brivinix.app.discovery.business.category.bean.RvProductData
import discovery.category.ui.DiscoveryChildFragment
import discovery.category.ui.DiscoveryFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import message.MessageFragment
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import com.brivinix.app.cart.R as CartR
import com.brivinix.app.framework.R as FrameworkR

/** A4: the main screen opens on the home tab, and each tab of the bottom bar shows its fragment. */
class MainActivityTest : AppStartTest() {

    private fun shown(activity: MainActivity): Class<out Fragment> {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass
    }

    @Test
    fun theHomeTabShowsFirstAndEachTabShowsItsFragment() {
        StandInUser("main-tabs@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeFragment::class.java, shown(activity))

        val bar = activity.binding.bottomNavigation
        mapOf(
            bar.tabDiscovery to DiscoveryFragment::class.java,
            bar.tabMessage to MessageFragment::class.java,
            bar.tabCart to CartFragment::class.java,
            bar.tabAccount to AccountFragment::class.java,
            bar.tabHome to HomeFragment::class.java,
        ).forEach { (tab, fragment) ->
            tab.performClick()
            assertEquals(fragment, shown(activity))
        }
        // Each tab's fragment is added once and shown again when its tab comes back.
        assertEquals(5, activity.supportFragmentManager.fragments.count { it.id == com.brivinix.app.R.id.fragment })
    }

    /** A4: the main screen made again (turned, or its process restored) shows its one home tab, not a second over it. */
    @Test
    fun aRecreatedMainScreenShowsOneHomeTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        assertEquals(HomeFragment::class.java, shown(controller.get()))
    }

    @Test
    fun aGuestOnTheMessageTabIsSentToSignInAndBackToTheTabBefore() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.bottomNavigation.tabCart.performClick()

        activity.binding.bottomNavigation.tabMessage.performClick()
        assertEquals("com.brivinix.app.account.ui.user.activity.LoginActivity", nextStarted())
        // Back without signing in: the bar returns to the cart tab, which stays shown.
        controller.pause().resume()
        assertEquals(MainBottomNavigationType.CART, activity.binding.bottomNavigation.selectedType)
        assertEquals(CartFragment::class.java, shown(activity))

        // Signed in by phone on the next tap, the tab shows its rows below the shop's features once their icons are in,
        // under the bar that asks for an e-mail.
        StandInUser.await("the shop's features") { PreloadManager.preloadFeatures?.takeIf { it.isNotEmpty() } }
        activity.binding.bottomNavigation.tabMessage.performClick()
        StandInUser("1+4165550142")
        runBlocking { AccountManager.sendAccountInfo(AccountManager.getAccountInfo()!!) } // what the login screen sends
        controller.pause().resume()
        assertEquals(MessageFragment::class.java, shown(activity))
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single().mBinding
        StandInUser.await("the features' icon") { tab.lySlogan.findViewById<View>(com.brivinix.app.common.R.id.ly_left_features).findViewById<ImageView>(com.brivinix.app.common.R.id.iv_icon).drawable }
        StandInUser.await("the message rows") { tab.recyclerType.takeIf { it.childCount == 2 } }
        StandInUser.await("the bind-e-mail bar's words") { tab.bindMailTip.findViewById<TextView>(com.brivinix.app.common.R.id.coin_tip).text.toString().takeIf { it == "Bind your email" } }
        // The home's popup box, which the stand-in sends until its close is reported, lies over the tabs: a tap on it opens its link and takes it away.
        activity.window.decorView.findViewById<View>(com.brivinix.app.home.R.id.img_normal)?.takeIf { it.isShown }?.let { tap(it); nextStarted() }
        // Both rows lie on the screen: the second (Offers), tapped, opens its messages; the bar opens the e-mail's binding.
        tap(tab.recyclerType.getChildAt(1))
        assertEquals("com.brivinix.app.message.ui.MessageListActivity", nextStarted())
        tap(tab.bindMailTip)
        assertEquals("com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity", nextStarted())
    }

    /** E1: a guest's cart tab is empty and offers sign-in: its sign-in bar, tapped by a finger, opens the login screen. */
    @Test
    fun aGuestsCartTabOffersSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pastTheWelcomePopup(activity)
        tap(activity.binding.bottomNavigation.tabCart)
        val tab = StandInUser.await("the cart tab") { activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull() }.mBinding
        StandInUser.await("the empty cart's sign-in view") { tab.lyEmptyLogin.takeIf { it.isShown } }
        tap(tab.lyLoginTips.root)
        assertEquals("com.brivinix.app.account.ui.user.activity.LoginActivity", nextStarted())
    }

    /** E1: a signed-in user's two cart lines on the cart tab, ticked, unticked, counted (the count opens its picker) and deleted by a finger. */
    @Test
    fun aFingerTicksUnticksAndCountsTheCartTabsLines() {
        deviceOnline()
        StandInUser("main-cart-${System.nanoTime()}@example.com").post("/order-service/cart/update", JSONObject().put("type", "add").put("cart", JSONArray()
            .put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 1)).put(JSONObject().put("skuCode", "S1002-M").put("quantity", 2))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.tabCart.performClick()
        val tab = StandInUser.await("the cart tab") { activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull() }.mBinding
        val lines = tab.rvActiveCart
        val cart = CartManager.instance
        fun line(sku: String) = StandInUser.await("the line $sku") { lines.children.firstOrNull { (it.tag as? CartActiveAdapter.CartActiveAdapterTag)?.entity?.skuCode == sku } }
        fun ticked() = cart.cartProductList.value.single { it.skuCode == "S1001-RM" }.isSelected
        // A finger's taps come a moment apart: the list's scroll to its top has ended.
        fun fingerTap(view: View) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(view)
        }
        StandInUser.await("both lines") { lines.takeIf { it.childCount == 2 } }

        val before = ticked()
        fingerTap(line("S1001-RM").findViewById(CartR.id.iv_selected))
        StandInUser.await("the line ticked") { (ticked() != before).takeIf { it } }
        fingerTap(line("S1001-RM").findViewById(CartR.id.iv_selected))
        StandInUser.await("the line unticked") { (ticked() == before).takeIf { it } }

        // The hoodie (2 of a limit of 5): its count opens the picker's wheel, dragged one row down to 3, then Confirm.
        fingerTap(line("S1002-M").findViewById(CartR.id.tv_product_count))
        val picker = StandInUser.await("the count's picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val wheel = picker.findViewById<WheelView>(FrameworkR.id.tv_content_layout)
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        val (x, y) = at[0] + wheel.width / 2f to at[1] + wheel.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -wheel.itemSpace / 2f, MotionEvent.ACTION_MOVE to -wheel.itemSpace.toFloat(),
            MotionEvent.ACTION_UP to -wheel.itemSpace.toFloat()).forEachIndexed { i, (action, dy) ->
            wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 500L, action, x, y + dy, 0))
        }
        // Robolectric draws no frames, and the wheel settles on a row as its frames are drawn: the picker's are drawn here.
        val window = picker.window!!.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); window.draw(frame) }
        assertEquals(3, wheel.currentItem)
        fingerTap(picker.findViewById(FrameworkR.id.btn_right))
        StandInUser.await("the count of 3") { cart.cartProductList.value.singleOrNull { it.skuCode == "S1002-M" && it.quantity == 3 }.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) } }

        // The T-shirt, ticked, goes with the bar's Delete once the dialog's Delete is tapped.
        if (!ticked()) fingerTap(line("S1001-RM").findViewById(CartR.id.iv_selected))
        StandInUser.await("the T-shirt ticked") { ticked().takeIf { it } }
        fingerTap(tab.tvDelete)
        val asks = activity.getString(CartR.string.cart_delete_product_tip)
        val delete = StandInUser.await("the delete dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(CartR.id.tv_title)?.text == asks } }
        fingerTap(delete.findViewById(CartR.id.btn_right))
        StandInUser.await("the T-shirt deleted") { cart.cartProductList.value.takeIf { lines -> lines.none { it.skuCode == "S1001-RM" } } }
    }

    /** A signed-in user's cart holding one T-shirt, and the Cart tab opened from the start by a finger on the bottom bar. */
    private fun cartTabWithATShirt(user: String): Pair<MainActivity, FragmentCartBinding> {
        deviceOnline()
        StandInUser("$user-${System.nanoTime()}@example.com").post("/order-service/cart/update", JSONObject().put("type", "add")
            .put("cart", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 1))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fingerOnTab(activity, activity.binding.bottomNavigation.tabCart, MainBottomNavigationType.CART)
        return activity to StandInUser.await("the cart tab") { activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull() }.mBinding
    }

    /** D1: signed in, on the Category tab opened from the start, a finger on the Home category, then on the Chef Knife's cart button (its one SKU) puts the knife in the stand-in's cart. */
    @Test
    fun theCategoryTabsCartButtonOfAOneSkuProductPutsItInTheCart() {
        deviceOnline()
        val user = StandInUser("main-category-${System.nanoTime()}@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fingerOnTab(activity, activity.binding.bottomNavigation.tabDiscovery, MainBottomNavigationType.DISCOVERY)
        val tab = StandInUser.await("the category tab") { activity.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().firstOrNull() }
        val categories = tab.mBinding.rvFirstCategory
        tap(StandInUser.await("the Home category") { categories.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { (categories.adapter as CategoryAdapter).getItem(1) is RvCategoryData.Data } })
        val knife = StandInUser.await("the knife's row") {
            tab.childFragmentManager.fragments.filterIsInstance<DiscoveryChildFragment>().flatMap { it.mBinding.rvProductList.children.map(it.mBinding.rvProductList::getChildViewHolder) }
                .filterIsInstance<ProductListAdapter.ProductViewHolder>().firstOrNull { row ->
                    row.itemView.isShown && ((row.bindingAdapter as ProductListAdapter).getItem(row.bindingAdapterPosition) as? RvProductData.Data)?.product?.code == "P2002"
                }
        }
        // The row lies low in the list, its cart button under the bottom bar: the finger scrolls the list to its end first.
        (knife.itemView.parent as RecyclerView).scrollBy(0, 2000)
        tap(knife.binding.flShoppingCart)
        StandInUser.await("S2002-20 in the cart") { user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).toString().takeIf { "S2002-20" in it } }
    }

    /** D1, DL1: a link to Decor (under Home), arriving while the Category tab still shows its placeholders, opens Home's page on Decor's products. */
    @Test
    fun aCategoryLinkWhileTheTabLoadsOpensThatCategory() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val server = StandInServer.shared()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        server.answerDelayMs = 1500
        try {
            fingerOnTab(activity, activity.binding.bottomNavigation.tabDiscovery, MainBottomNavigationType.DISCOVERY)
            app.clearNextStartedActivities()
            Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://shop.example/vsm/discovery?categoryId=22"))).setup()
            controller.newIntent(app.nextStartedActivity)
        } finally {
            server.answerDelayMs = 0
        }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().single()
        StandInUser.await("Decor's candle on the page shown") {
            val page = (tab.childFragmentManager.findFragmentByTag("f${tab.mBinding.viewPager.currentItem}") as? DiscoveryChildFragment)?.mBinding?.rvProductList
            page?.children?.map(page::getChildViewHolder)?.filterIsInstance<ProductListAdapter.ProductViewHolder>()
                ?.firstOrNull { it.itemView.isShown && "Scented Candle" in it.binding.tvName.text }
        }
    }

    /** E2: on the cart tab, tapped by a finger from the start, the add-on strip's View more opens the deals' sheet, and its words the deals' rules. */
    @Test
    fun theCartTabsAddOnStripOpensTheDealsAndTheirRules() {
        val (activity, tab) = cartTabWithATShirt("main-strip")
        val strip = StandInUser.await("the add-on strip") { tab.vExchangeBuy.takeIf { it.isShown && it.height > 0 } }
        StandInUser.await("the cart's add-on rule") { CartManager.instance.addOnData.value }
        // A finger's taps come a moment apart: the list's scroll to its top has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(strip.findViewById(CartR.id.tv_buy_more))
        StandInUser.await("the deals' sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<ExchangeBuyDialogFragment>().firstOrNull()?.takeIf { it.view != null }
        }.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(strip.findViewById(CartR.id.tv_exchange_buy))
        val rules = activity.getString(CartR.string.cart_exchange_discount_tips)
        StandInUser.await("the deals' rules") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && com.brivinix.app.home.ui.topic.TopicsActivityTest.findText(it.window!!.decorView, rules) != null } }
    }

    /** E1: on the cart tab, from the start, the checkout bar's price opens the price details; a product's tile, tapped by a finger, unticks its line, and the close closes them. */
    @Test
    fun theCartTabsPriceDetailsUntickALineAndClose() {
        val (activity, tab) = cartTabWithATShirt("main-details")
        val cart = CartManager.instance
        var tapped = 0L
        StandInUser.await("the line ticked and priced") {
            (cart.selectedProducts().isNotEmpty() && tab.llDiscountDetail.isShown).takeIf { it }.also {
                if (it == null && cart.selectedProducts().isEmpty() && System.currentTimeMillis() - tapped > 3000) tap(tab.llSelectAll).also { tapped = System.currentTimeMillis() }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(tab.vDetailClick)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tiles = tab.vTotalDetail.findViewById<RecyclerView>(CartR.id.rv_product)
        var tileTapped = 0L
        // A touch while the panel still slides in can miss the tile: the finger tries again while the line stays ticked.
        StandInUser.await("the line unticked") {
            cart.selectedProducts().isEmpty().takeIf { it }.also {
                if (it == null && System.currentTimeMillis() - tileTapped > 8000) tiles.getChildAt(0)?.takeIf { t -> t.isShown }?.let { t -> tap(t); tileTapped = System.currentTimeMillis() }
            }
        }
        tap(tab.vTotalDetail.findViewById<DialogTitleBar>(CartR.id.ly_title_bar).closeView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, tab.bgTotalDetail.visibility)
    }

    /** A1, E1: with the shop's cart list failing (HTTP 500), the app starts and the cart tab shows its network error; its Retry, tapped by a finger once the shop answers again, shows the lines. */
    @Test
    fun aFailingCartListShowsTheNetworkErrorWhoseRetryShowsTheLines() {
        val server = StandInServer.shared()
        server.cartListFails = true
        try {
            val (_, tab) = cartTabWithATShirt("main-cart-fails")
            // Other cart-list fetches (the main screen's count, the tab's own, earlier tests' screens) may still be on their way: one that the shop
            // failed shows the error again as its answer comes, over the Retry's lines. The shop answers again once the app's calls hold none.
            val client = ApiFactory.client().dispatcher
            val retry = StandInUser.await("the network error's Retry, no cart-list fetch left") {
                tab.vSystem.findViewById<View>(FrameworkR.id.tv_retry)?.takeIf { it.isShown && (client.runningCalls() + client.queuedCalls()).none { c -> c.request().url.encodedPath.endsWith("/cart/listV2") } }
            }
            server.cartListFails = false
            tap(retry)
            StandInUser.await("the T-shirt's line") { tab.rvActiveCart.children.firstOrNull { (it.tag as? CartActiveAdapter.CartActiveAdapterTag)?.entity?.skuCode == "S1001-RM" }?.takeIf { it.isShown } }
        } finally {
            server.cartListFails = false
        }
    }

    @Test
    fun aTabIndexInANewIntentSelectsThatTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Links start the main screen in a new task (DeepLinkRouter): the one main screen takes them as a new intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, controller.get().packageManager.getActivityInfo(controller.get().componentName, 0).launchMode)
        controller.newIntent(Intent().putExtra("extra_main_tab_index", MainBottomNavigationType.DISCOVERY.ordinal))
        assertEquals(DiscoveryFragment::class.java, shown(controller.get()))
    }

    @Test
    fun aPushFetchesTheUnreadMessagesAndTheAccountTabShowsTheirRedPoint() {
        val user = StandInUser("main-red-point@example.com")
        user.placeOrder()
        user.placeOrder()
        // What the manifest's startup provider runs before the Application (Robolectric installs no provider).
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(AccountInitializer::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = activity.binding.bottomNavigation.tabAccount.findViewById<TextView>(com.brivinix.app.R.id.tv_red_dot_with_size)
        assertEquals(View.GONE, badge.visibility)

        // The shop's "Order placed" messages arrive as a push (NotificationMessageManager's event).
        EventBus.post(BusEvent(0, emptyList<Any>()))
        StandInUser.await("the red point") { badge.text.toString().takeIf { it == "2" } }
        assertEquals(View.VISIBLE, badge.visibility)
    }
}
