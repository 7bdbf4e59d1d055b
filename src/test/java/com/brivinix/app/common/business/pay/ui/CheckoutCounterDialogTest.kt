/*
 * Opens CheckoutCounterDialog as an activity on a newly placed order and drives its pay-method
 * list, the method help note, the pay button and the add-card sheet. StandInServer.shared() runs
 * once before the class, so both tests reach the same server while each uses its own account.
 * Every wait goes through StandInUser.await, because the list, dialogs and results fill in
 * asynchronously. Each test tears its controller down at the end.
 */
package com.brivinix.app.common.business.pay.ui

import android.app.Activity
import android.content.Intent
import app.delivery.dialog.PayMethodDescDialog
import app.pay.adapter.PayMethodAdapter
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The checkout counter (F2): the shop's pay methods for the order, and a pay attempt that ends unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class CheckoutCounterDialogTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Runs once per class, before any activity is built.
            StandInServer.shared()
        }
    }

    @Test
    fun listsThePayMethodsAndAnUnpaidAttemptReturnsTheOrderWaiting() {
        val orderId = StandInUser("counter-screen@example.com").placeOrder()
        // extra_id carries the order the counter loads its methods for.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutCounterDialog::class.java).putExtra("extra_id", orderId)
        val controller = Robolectric.buildActivity(CheckoutCounterDialog::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.binding.payMethodList
        // Google Pay is left out: it is never ready here.
        val methods = StandInUser.await("the pay methods") { list.adapter?.takeIf { it.itemCount > 0 } as? app.pay.adapter.PayMethodAdapter }
        assertEquals(listOf(PayMethod.PayTypeEnum.BANK_CARD_PAY.type, PayMethod.PayTypeEnum.ALIPAY.type, PayMethod.PayTypeEnum.WECHAT_PAY.type),
            methods.items.map { it.payType })

        // A pay method's help opens the methods' note, which its close closes.
        val alipay = StandInUser.await("Alipay's row") { list.findViewHolderForAdapterPosition(1)?.itemView }
        tap(alipay.findViewById(com.brivinix.app.common.R.id.ic_help))
        val note = StandInUser.await("the note") { activity.supportFragmentManager.fragments.filterIsInstance<PayMethodDescDialog>().firstOrNull()?.dialog }
        tap(note.findViewById(com.brivinix.app.common.R.id.btn_close_dialog))
        // Passes only once the note's dialog has stopped showing.
        StandInUser.await("the note closed") { true.takeIf { !note.isShowing } }

        // Alipay is chosen first when no pay type was used before; its stand-in takes no money.
        assertEquals(activity.getString(com.brivinix.app.common.R.string.common_checkout_counter_pay), activity.binding.payButton.text.toString())
        tap(activity.binding.payButton)
        // takeIf keeps the wait going while isFinishing is false.
        StandInUser.await("the counter to close") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the pay status as an int under extra_data, read as -1 if absent, and
        // the order id under extra_id.
        assertEquals(PayResult.PayStatus.WAITING_FOR_PAYMENT.status, shadowOf(activity).resultIntent.getIntExtra("extra_data", -1))
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("extra_id") == orderId)
        // Pausing, stopping and destroying the controller ends the activity before the next test.
        controller.pause().stop().destroy()
    }

    /** F3: a card added from the bank card row goes to the shop, and the row then names it. */
    @Test
    fun aCardAddedFromTheBankRowShowsInThePayMethods() {
        val orderId = StandInUser("counter-card@example.com").placeOrder()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutCounterDialog::class.java).putExtra("extra_id", orderId)
        val controller = Robolectric.buildActivity(CheckoutCounterDialog::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.binding.payMethodList
        // Position 0 is the bank card row, which has its own view holder type.
        val bankRow = StandInUser.await("the bank card row") { list.findViewHolderForAdapterPosition(0) as? PayMethodAdapter.BankCardViewHolder }
        tap(bankRow.binding.layoutAddBankCard)
        // The sheet is looked up right after the tap, so the cast fails unless the tap has already
        // added the fragment under that tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("AddBankCardDialog") as AddBankCardDialog
        sheet.mBinding.run {
            editBankCardNumber.setText("4000 0000 0000 9995")
            tvCardOutTime.setText("12/30")
            editCvv.setText("123")
            tvSendBillAddress.setText("1 Main St")
            tap(btnAddBankCard)
        }
        // The new row is named from the card's last four digits, 9995.
        StandInUser.await("the card in the list") { (list.adapter as PayMethodAdapter).items.find { it.payTypeName == "Card ending 9995" } }
        // The sheet's fragment must be gone once the card is added.
        StandInUser.await("the sheet to close") { true.takeIf { activity.supportFragmentManager.findFragmentByTag("AddBankCardDialog") == null } }
        controller.pause().stop().destroy()
    }
}
