package com.brivinix.app.cart.business.order.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.cart.coin.RemarkDisplayDialog
import com.brivinix.app.cart.R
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
import org.robolectric.Shadows.shadowOf

/** G3, the screen as the app injects it: a shipped order's detail shows its status, address and after-sale, and its tracking button opens the parcel's track. */
class OrderDetailActivityTest : AppStartTest() {

    @Test
    fun aShippedOrderShowsItsStatusAndOpensItsTracking() {
        deviceOnline()
        val user = StandInUser("order-detail-screen@example.com")
        val orderId = user.placeOrder("S2001-W")
        user.server.markPaid(orderId)
        user.server.advance(orderId)
        val refund = JSONObject().put("orderId", orderId).put("type", 1)
            .put("skuList", JSONArray().put(JSONObject().put("skuCode", "S2001-W").put("quantity", 1).put("reason", 1)))
        user.post("/order-service/afterSales/submit", refund)

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("extra_id", orderId)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        await("the detail") { activity.binding.tvOrderStatus.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Shipped", activity.binding.tvOrderStatus.text.toString())
        assertTrue(activity.binding.lyLogistics.tvSendTo.text.contains("Ann Lee"))
        // G9: the order's after-sale shows under its products.
        assertTrue(await("the after-sale block") { activity.findViewById<View>(R.id.rv_after_sales)?.takeIf { it.isShown } }.isShown)

        activity.binding.tvActionCheckLogistics.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LogisticsDetailActivity::class.java.name, next.component?.className)
        assertEquals(orderId, next.getStringExtra("extra_id"))
    }

    @Test
    fun anUnpaidOrdersTotalReadsItsAmount() {
        deviceOnline()
        val orderId = StandInUser("order-total-screen@example.com").placeOrder("S2001-W")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("extra_id", orderId)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // The mug's 8.50, shipping 5.99 and tax 1.11.
        assertEquals("\$15.60", await("the total") { activity.binding.tvOrderTotal.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** A group's note line, tapped, shows the note; the detail opens at its top. */
    @Test
    fun theNoteLineShowsTheNote() {
        deviceOnline()
        val orderId = StandInUser("order-note-screen@example.com").placeOrder("S2001-W", remark = "Leave it at the door")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("extra_id", orderId)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val note = await("the note line") { activity.findViewById<View>(R.id.cl_remark) }
        assertEquals(0, activity.binding.scrollView.scrollY)
        tap(note)
        val shown = await("the note") { activity.supportFragmentManager.fragments.filterIsInstance<RemarkDisplayDialog>().firstOrNull()?.view }
        assertEquals("Leave it at the door", shown.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
