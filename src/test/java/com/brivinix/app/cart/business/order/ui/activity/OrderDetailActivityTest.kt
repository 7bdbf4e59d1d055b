package com.brivinix.app.cart.business.order.ui.activity

import android.content.Intent
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G3, the screen as the app injects it: a shipped order's detail shows its status and address, and its tracking button opens the parcel's track. */
class OrderDetailActivityTest : AppStartTest() {

    @Test
    fun aShippedOrderShowsItsStatusAndOpensItsTracking() {
        deviceOnline()
        val user = StandInUser("order-detail-screen@example.com")
        val orderId = user.placeOrder("S2001-W")
        user.server.markPaid(orderId)
        user.server.advance(orderId)

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("extra_id", orderId)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        await("the detail") { activity.binding.tvOrderStatus.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Shipped", activity.binding.tvOrderStatus.text.toString())
        assertTrue(activity.binding.lyLogistics.tvSendTo.text.contains("Ann Lee"))

        activity.binding.tvActionCheckLogistics.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LogisticsDetailActivity::class.java.name, next.component?.className)
        assertEquals(orderId, next.getStringExtra("extra_id"))
    }
}
