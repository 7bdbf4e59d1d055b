package com.brivinix.app.account.ui.rechargecard

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.account.R
import com.brivinix.app.message.StandInUser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** Recharge card (J5): the screen lists the shop's amounts, and Recharge on a chosen one makes the order and opens the checkout counter to pay it; a custom amount must be a whole number above zero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class RechargeCardActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun listsTheAmountsAndRechargesTheChosenOne() {
        val user = StandInUser("recharge-screen@example.com")
        val controller = Robolectric.buildActivity(RechargeCardActivity::class.java).setup()
        val activity = controller.get()
        val amounts = activity.binding.rechargeValueLayout.rechargeList
        // The shop's four amounts, then the custom-amount entry.
        StandInUser.await("amounts") { amounts.adapter?.itemCount?.takeIf { it == 5 } }

        val events = mutableListOf<RechargeCardViewModel.UiEvent>()
        ViewModelProvider(activity)[RechargeCardViewModel::class.java].eventLiveData.observeForever { events += it }
        amounts.layOut()
        amounts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.rechargeValueLayout.btnRecharge.performClick()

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
        controller.pause().stop().destroy()
    }

    @Test
    fun aCustomAmountMustBeAWholeNumberAboveZero() {
        StandInUser("recharge-custom@example.com")
        val controller = Robolectric.buildActivity(RechargeCardActivity::class.java).setup()
        val amounts = controller.get().binding.rechargeValueLayout.rechargeList
        StandInUser.await("amounts") { amounts.adapter?.itemCount?.takeIf { it == 5 } }
        amounts.layOut()
        val custom = amounts.findViewHolderForAdapterPosition(4)!!.itemView
        // The custom entry reads only its label: the amount beside it only keeps the entry as high as the others.
        assertFalse(custom.findViewById<View>(R.id.tv_hide).isShown)
        custom.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val amount = dialog.findViewById<EditText>(R.id.edit_text)
        val ok = dialog.findViewById<View>(R.id.btn_right)

        amount.setText("0")
        ok.performClick()
        assertTrue(dialog.isShowing)
        assertEquals(5, amounts.adapter!!.itemCount)

        Thread.sleep(900) // the button takes one tap in 800 ms
        amount.setText("25")
        ok.performClick()
        assertFalse(dialog.isShowing)
        // The amount goes in before the custom-amount entry.
        assertEquals(6, amounts.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }
}
