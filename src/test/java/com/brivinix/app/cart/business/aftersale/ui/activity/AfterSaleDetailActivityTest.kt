package com.brivinix.app.cart.business.aftersale.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.order.RefundListAdapter
import app.account.order.RefundOrderFragment
import app.delivery.dialog.PrintExpressReceiptDialogFragment
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.open
import com.brivinix.app.account.ui.order.MyOrderActivity
import com.brivinix.app.cart.R
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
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

    /** A paid order of one mug, signed in as [email], and its after-sale of [type] (1 a refund, 2 a return of goods) filed: its id. */
    private fun paidMugAfterSale(email: String, type: Int): String {
        deviceOnline()
        val user = StandInUser(email)
        val orderId = user.placeOrder("S2001-W")
        user.server.markPaid(orderId)
        val line = JSONObject().put("skuCode", "S2001-W").put("quantity", 1).put("reason", 1)
        val asked = JSONObject().put("orderId", orderId).put("type", type).put("skuList", JSONArray().put(line))
        return user.post("/order-service/afterSales/submit", asked).getJSONObject("data").getString("afterSalesId")
    }

    @Test
    fun aRefundInProgressIsCancelledFromItsDetail() {
        val afterSaleId = paidMugAfterSale("after-sale-screen@example.com", 1)

        val intent = Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailActivity::class.java).putExtra("extra_id", afterSaleId)
        val activity = Robolectric.buildActivity(AfterSaleDetailActivity::class.java, intent).setup().get()
        val shownId = activity.binding.afterSaleRefundInfo.findViewById<TextView>(R.id.tv_after_sale_id)
        assertEquals(afterSaleId, await("the detail") { shownId.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(View.VISIBLE, activity.binding.tvActionLeft.visibility)

        activity.binding.tvActionLeft.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_left).performClick()
        await("the cancelled detail") { activity.binding.tvActionLeft.takeIf { it.visibility == View.GONE } }
    }

    /** G9: a return of goods not sent yet, opened from the Me tab's Returns, reads How to return; tapped by a finger, it opens the return label's sheet, whose close closes it. */
    @Test
    fun aReturnNotSentYetOpensItsLabel() {
        val afterSaleId = paidMugAfterSale("after-sale-label@example.com", 2)

        val orders = MeTab().open(com.brivinix.app.account.R.id.item_tip_refund, MyOrderActivity::class.java)
        val refunds = await("the refund page") {
            orders.supportFragmentManager.fragments.filterIsInstance<RefundOrderFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view)
        }
        val row = await("the return's row") {
            refunds.findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { (refunds.adapter as RefundListAdapter).let { !it.editMode && it.getItem(0)?.afterSalesId == afterSaleId } }
        }
        val detail = open(orders, row, AfterSaleDetailActivity::class.java)
        tap(await("How to return") { detail.findViewById<View>(R.id.tv_return_step_label)?.takeIf { it.isShown } })
        val sheet = await("the return label's sheet") {
            detail.supportFragmentManager.fragments.filterIsInstance<PrintExpressReceiptDialogFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        tap(sheet.mBinding.titleBar.closeIcon)
        await("the sheet closed") { detail.supportFragmentManager.fragments.none { it is PrintExpressReceiptDialogFragment }.takeIf { it } }
    }
}
