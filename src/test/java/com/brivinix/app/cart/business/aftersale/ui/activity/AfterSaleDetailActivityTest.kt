package com.brivinix.app.cart.business.aftersale.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brivinix.app.cart.R
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.ui.AppStartTest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** G9, the screen as the app injects it: a refund in progress shows its id, and cancelling it in the confirm dialog leaves it cancelled. */
class AfterSaleDetailActivityTest : AppStartTest() {

    @Test
    fun aRefundInProgressIsCancelledFromItsDetail() {
        deviceOnline()
        val user = StandInUser("after-sale-screen@example.com")
        val orderId = user.placeOrder("S2001-W")
        user.server.markPaid(orderId)
        val line = JSONObject().put("skuCode", "S2001-W").put("quantity", 1).put("reason", 1)
        val asked = JSONObject().put("orderId", orderId).put("type", 1).put("skuList", JSONArray().put(line))
        val afterSaleId = user.post("/order-service/afterSales/submit", asked).getJSONObject("data").getString("afterSalesId")

        val intent = Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailActivity::class.java).putExtra("extra_id", afterSaleId)
        val activity = Robolectric.buildActivity(AfterSaleDetailActivity::class.java, intent).setup().get()
        val shownId = activity.binding.afterSaleRefundInfo.findViewById<TextView>(R.id.tv_after_sale_id)
        assertEquals(afterSaleId, await("the detail") { shownId.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(View.VISIBLE, activity.binding.tvActionLeft.visibility)

        activity.binding.tvActionLeft.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_left).performClick()
        await("the cancelled detail") { activity.binding.tvActionLeft.takeIf { it.visibility == View.GONE } }
    }
}
