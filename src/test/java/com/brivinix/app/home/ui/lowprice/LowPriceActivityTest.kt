/*
 * Drives LowPriceActivity for topic 2 under Robolectric, with the server from
 * StandInServer.shared() and a StandInUser under its own email in each test. The first test
 * fetches the first tab's page straight from the server and compares its codes with the fragment's
 * adapter, then taps a row's add button and waits for the bottom cart's text to move. The second
 * pulls to refresh on the one-product last tab. The third adds cart lines through the server
 * before opening and expects the price bar. Waits go through StandInUser.await, and each test
 * destroys its controller at the end.
 */
package com.brivinix.app.home.ui.lowprice

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.home.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.startup.SmartRefreshInitializer
import com.brivinix.app.tap
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lowprice.LowPriceRecyclerAdapter
import network.ApiFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/** The low-price page (B11): the topic's first tab lists its products from the shop, and adding one moves the bottom cart toward the offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class LowPriceActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // StandInServer.shared() is called once before any test, so what it sets up exists
            // before the first StandInUser is made.
            StandInServer.shared()
        }
    }

    @Test
    fun listsTheTabsProductsAndAddingOneUpdatesTheBottomCart() {
        val user = StandInUser("low-price-screen@example.com")
        // CartManager.instance is shared across the process, so it gets a CartApi service from
        // ApiFactory here. fetchCartCount then runs blocking, so its result is in place before the
        // activity is built.
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))
        // The cart the app holds is this user's.
        kotlinx.coroutines.runBlocking { CartManager.instance.fetchCartCount() }
        val intent = Intent(RuntimeEnvironment.getApplication(), LowPriceActivity::class.java).putExtra("extra_id", "2")
        val controller = Robolectric.buildActivity(LowPriceActivity::class.java, intent).setup()
        val activity = controller.get()

        // Topic 2's first tab is its group 21: the page lists that group's products as the shop pages them.
        val body = JSONObject().put("topicId", "2").put("groupId", "21").put("current", 1).put("pageSize", 15)
        // The expected codes come from calling the same endpoint with the body above, so the
        // group's products are not hard-coded. trimEnd keeps a trailing slash on baseUrl from
        // doubling.
        val request = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/search-service/topic/v2/products")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val records = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("records") }
        val expected = (0 until records.length()).map { records.getJSONObject(it).getString("code") }
        // The block yields null until a LowPriceFragment for category 21 exists; the await hands
        // back that fragment once it does.
        val page = StandInUser.await("the first tab") {
            activity.supportFragmentManager.fragments.filterIsInstance<LowPriceFragment>().firstOrNull { it.categoryId == "21" }
        }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_list)
        val adapter = list.adapter as LowPriceRecyclerAdapter
        // The adapter's codes must equal the server's list element for element and in the same
        // order, not merely the same set.
        StandInUser.await("the tab's products") { adapter.items.mapNotNull { it.code }.takeIf { it == expected } }

        val cart = activity.binding.layoutCart
        // Waiting for "0 of 3 added" first makes sure the cart has loaded before the click, so the
        // later "1 of 3 added" reflects that one add.
        StandInUser.await("the empty bottom cart") { cart.findViewById<TextView>(R.id.tv_content).text.toString().takeIf { it == "0 of 3 added" } }
        // The RecyclerView is measured and laid out at an exact 1080 by 1920 so it binds rows.
        // Without a row at position 0, findViewHolderForAdapterPosition returns null and the !!
        // below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val add = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_cart)
        add.performClick()
        StandInUser.await("the bottom cart after adding") { cart.findViewById<TextView>(R.id.tv_content).text.toString().takeIf { it == "1 of 3 added" } }
        // The row shows its product is in the cart now.
        assertEquals(true, add.isSelected)
        controller.pause().stop().destroy()
    }

    /** On the topic's last tab, whose products came in one page, a pull to refresh ends and the list stays usable. */
    @Test
    fun aPullOnTheLastTabWithNothingMoreToLoadEnds() {
        StandInUser("low-price-last-tab@example.com")
        // This test pulls on a SmartRefreshLayout, so the refresh library's initializer is run
        // directly against the application first.
        SmartRefreshInitializer().create(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), LowPriceActivity::class.java).putExtra("extra_id", "2")
        val controller = Robolectric.buildActivity(LowPriceActivity::class.java, intent).setup()
        val activity = controller.get()
        // Topic 2's tabs are Kitchen and Decor; Decor, the last, holds one product.
        val decor = StandInUser.await("the last tab") { activity.binding.layoutTab.getTabAt(1)?.takeIf { it.text == "Decor" } }
        tap(decor.view)
        val page = StandInUser.await("the last tab's page") {
            // The isResumed filter skips a category 22 fragment that exists but is not the page
            // being shown.
            activity.supportFragmentManager.fragments.filterIsInstance<LowPriceFragment>().firstOrNull { it.categoryId == "22" && it.isResumed }
        }
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.recycler_list).adapter as LowPriceRecyclerAdapter
        StandInUser.await("the tab's product") { adapter.items.mapNotNull { it.code }.takeIf { it == listOf("P2003") } }

        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.ly_refresh)
        // autoRefresh starts the pull from code. Idling the main looper over three seconds of
        // scheduled time lets the refresh run to its end, after which isRefreshing must be false.
        refresh.autoRefresh()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(false, refresh.isRefreshing)
        controller.pause().stop().destroy()
    }

    @Test
    fun onceTheCartHoldsTheOffersPiecesTheBottomCartShowsThePriceToPay() {
        val user = StandInUser("low-price-offer@example.com")
        val lines = org.json.JSONArray().put(JSONObject().put("skuCode", "S2001-W").put("quantity", 2))
            .put(JSONObject().put("skuCode", "S2003-V").put("quantity", 1))
        // The lines are added on the server before the activity opens: two of S2001-W and one of
        // S2003-V, three pieces in all. The screen's first load therefore already sees them.
        user.post("/order-service/cart/update", JSONObject().put("type", "add").put("cart", lines))
        val intent = Intent(RuntimeEnvironment.getApplication(), LowPriceActivity::class.java).putExtra("extra_id", "2")
        val controller = Robolectric.buildActivity(LowPriceActivity::class.java, intent).setup()
        val cart = controller.get().binding.layoutCart

        // Three of the topic's pieces reach the offer: the bar turns from the count to the price to pay.
        StandInUser.await("the offer reached") { cart.findViewById<View>(R.id.layout_status_2).takeIf { it.visibility == View.VISIBLE } }
        // The two status layouts replace each other, so once status 2 shows, status 1 must be
        // gone.
        assertEquals(View.GONE, cart.findViewById<View>(R.id.layout_status_1).visibility)
        assertEquals(true, cart.findViewById<TextView>(R.id.tv_price).text.endsWith("25.80")) // the candle at its flash price
        controller.pause().stop().destroy()
    }
}
