/*
 * Drives the order-detail screen and checks what it shows for orders created through StandInUser.
 * The first test reaches the screen by tapping through the Me tab's order list, then follows the
 * after-sale thumbnail and the tracking button into their own screens. The other two build
 * OrderDetailActivity directly from an intent carrying the order id under extra_id. Each test
 * marks the device online and creates its own user, so the server state an assertion reads is only
 * what that test set up. Loaded content goes through await, which hands back the block's first
 * non-null result.
 */
package com.brivinix.app.cart.business.order.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.account.order.MultiOrderListAdapter
import app.account.order.OrderListFragment
import app.cart.coin.RemarkDisplayDialog
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.open
import com.brivinix.app.account.ui.order.MyOrderActivity
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleDetailActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** G3, the screen as the app injects it: a shipped order's detail, opened from the start, shows its status, address and after-sale, and its tracking button opens the parcel's track (G4). */
class OrderDetailActivityTest : AppStartTest() {

    @Test
    fun aShippedOrderShowsItsStatusAndOpensItsTracking() {
        deviceOnline()
        val user = StandInUser("order-detail-screen@example.com")
        // placeOrder returns the new order's id; markPaid and then one advance put it in the state
        // the screen shows as Shipped and tracking lists as three steps.
        val orderId = user.placeOrder("S2001-W")
        user.server.markPaid(orderId)
        user.server.advance(orderId)
        // One unit of the order's only SKU; the numeric type and reason codes are sent as they
        // stand.
        val refund = JSONObject().put("orderId", orderId).put("type", 1)
            .put("skuList", JSONArray().put(JSONObject().put("skuCode", "S2001-W").put("quantity", 1).put("reason", 1)))
        // The afterSalesId from the response's data is advanced once, which is what makes the
        // after-sale block below read Refunded.
        user.server.advance(user.post("/order-service/afterSales/submit", refund).getJSONObject("data").getString("afterSalesId")) // refunded

        // From the start: the Me tab's All orders, then the order's row.
        val orders = MeTab().open(com.brivinix.app.account.R.id.btn_all_order, MyOrderActivity::class.java)
        // Waits until the list fragment exists, its RecyclerView is laid out and the adapter's
        // first item is this order; only then is the holder at position 0 this order's row.
        val row = await("the order's row") {
            orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view)
                ?.takeIf { (it.adapter as MultiOrderListAdapter).items.firstOrNull()?.orderId == orderId }?.findViewHolderForAdapterPosition(0)?.itemView
        }
        val activity = open(orders, row, OrderDetailActivity::class.java)
        // The status text stays empty until the detail answers, so this wait comes before every
        // binding read below.
        await("the detail") { activity.binding.tvOrderStatus.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Shipped", activity.binding.tvOrderStatus.text.toString())
        assertTrue(activity.binding.lyLogistics.tvSendTo.text.contains("Ann Lee"))
        // G9: the order's after-sale shows under its products, its picture a 64dp thumbnail over its status; the picture, tapped by a finger, opens the after-sale.
        val block = await("the after-sale block") { activity.findViewById<RecyclerView>(R.id.rv_after_sales)?.takeIf { it.isShown && it.childCount > 0 } }
        val cover = block.findViewById<View>(R.id.iv_cover)
        // The height is in pixels: 64dp times the display density, truncated, e.g. 64 at density
        // 1.0 or 128 at density 2.0.
        assertEquals((64 * activity.resources.displayMetrics.density).toInt(), cover.height)
        assertEquals("Refunded", block.findViewById<TextView>(R.id.tv_status).text.toString())
        open(activity, cover, AfterSaleDetailActivity::class.java)

        // G4: Track package opens the parcel's steps, newest first; the title bar's back closes them.
        val tracking = open(activity, activity.binding.tvActionCheckLogistics, LogisticsDetailActivity::class.java)
        // Tracking is keyed by the order id under the same extra_id key the detail screen uses.
        assertEquals(orderId, tracking.intent.getStringExtra("extra_id"))
        // Three steps, because the order was only paid and advanced once; a second advance adds a
        // Delivered step, as the view-model tracking test shows.
        val steps = await("the steps") { tracking.binding.recyclerView.takeIf { it.childCount == 3 } }
        // children walks the laid-out rows in display order, so this also checks that the newest
        // step comes first.
        assertEquals(listOf("Shipped", "Paid", "Ordered"), steps.children.map { it.findViewById<TextView>(R.id.tv_title).text.toString() }.toList())
        assertEquals("In transit", tracking.binding.tvLogisticsStatus.text.toString())
        tap(tracking.binding.lyTitle.back)
        // A back tap is expected to call finish(), which makes isFinishing true at once.
        assertTrue(tracking.isFinishing)
    }

    @Test
    fun anUnpaidOrdersTotalReadsItsAmount() {
        deviceOnline()
        val orderId = StandInUser("order-total-screen@example.com").placeOrder("S2001-W")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("extra_id", orderId)
        // setup() runs create, start and resume and makes the activity visible, so the detail
        // request is already issued when await starts.
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // The mug's 8.50, shipping 5.99 and tax 1.11.
        assertEquals("\$15.60", await("the total") { activity.binding.tvOrderTotal.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** A group's note line, tapped, shows the note; the detail opens at its top. */
    @Test
    fun theNoteLineShowsTheNote() {
        deviceOnline()
        // The remark given to placeOrder is the text the dialog must later show word for word.
        val orderId = StandInUser("order-note-screen@example.com").placeOrder("S2001-W", remark = "Leave it at the door")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("extra_id", orderId)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val note = await("the note line") { activity.findViewById<View>(R.id.cl_remark) }
        assertEquals(0, activity.binding.scrollView.scrollY)
        tap(note)
        // The note opens as a RemarkDisplayDialog fragment whose view is null until it is created,
        // which the wait covers.
        val shown = await("the note") { activity.supportFragmentManager.fragments.filterIsInstance<RemarkDisplayDialog>().firstOrNull()?.view }
        assertEquals("Leave it at the door", shown.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
