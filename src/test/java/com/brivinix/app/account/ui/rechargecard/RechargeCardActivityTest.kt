package com.brivinix.app.account.ui.rechargecard

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Recharge card (J5): the screen lists the shop's amounts, and Recharge on a chosen one makes the order and opens the checkout counter to pay it; a custom amount must be a whole number above zero. */
class RechargeCardActivityTest : AppStartTest() {

    private lateinit var user: StandInUser

    /** The recharge card, opened from the Me tab's row, once the shop's four amounts and the custom-amount entry are in. */
    private fun rechargeCard(email: String): RechargeCardActivity {
        user = StandInUser(email)
        val activity = MeTab().open(R.id.custom_recharge_card, RechargeCardActivity::class.java)
        StandInUser.await("amounts") { activity.binding.rechargeValueLayout.rechargeList.adapter?.itemCount?.takeIf { it == 5 } }
        return activity
    }

    @Test
    fun listsTheAmountsAndRechargesTheChosenOne() {
        val activity = rechargeCard("recharge-screen@example.com")
        val amounts = activity.binding.rechargeValueLayout.rechargeList
        val events = mutableListOf<RechargeCardViewModel.UiEvent>()
        ViewModelProvider(activity)[RechargeCardViewModel::class.java].eventLiveData.observeForever { events += it }
        tap(amounts.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(activity.binding.rechargeValueLayout.btnRecharge)

        val pay = StandInUser.await("recharge order") { events.filterIsInstance<RechargeCardViewModel.UiEvent.ShowPay>().firstOrNull() }
        // The order waits to be paid for the amount chosen, the second of the list.
        val request = Request.Builder()
            .url(user.server.baseUrl().trimEnd('/') + "/third-pay-service/pay/payType?orderType=1&orderId=" + pay.orderId)
            .header("token", user.token!!).build()
        val order = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        assertEquals("20.00", order.getString("totalAmount"))
        // The order goes on to the checkout counter to be paid, as a recharge (order type 1).
        val checkout = StandInUser.await("the checkout counter") { shadowOf(activity).nextStartedActivityForResult?.intent }
        assertEquals("com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog", checkout.component?.className)
        assertEquals(pay.orderId, checkout.getStringExtra("extra_id"))
        assertEquals("1", checkout.getStringExtra("extra_type"))
    }

    @Test
    fun aCustomAmountMustBeAWholeNumberAboveZero() {
        val amounts = rechargeCard("recharge-custom@example.com").binding.rechargeValueLayout.rechargeList
        val custom = amounts.findViewHolderForAdapterPosition(4)!!.itemView
        // The custom entry reads only its label: the amount beside it only keeps the entry as high as the others.
        assertFalse(custom.findViewById<View>(R.id.tv_hide).isShown)
        tap(custom)
        val dialog = ShadowDialog.getLatestDialog()
        val amount = dialog.findViewById<EditText>(R.id.edit_text)
        val ok = dialog.findViewById<View>(R.id.btn_right)

        amount.setText("0")
        tap(ok)
        assertTrue(dialog.isShowing)
        assertEquals(5, amounts.adapter!!.itemCount)

        Thread.sleep(900) // the button takes one tap in 800 ms
        amount.setText("25")
        tap(ok)
        assertFalse(dialog.isShowing)
        // The amount goes in before the custom-amount entry.
        assertEquals(6, amounts.adapter!!.itemCount)
    }
}
