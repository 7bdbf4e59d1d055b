/*
 * Shows the checkout's voucher list and coin dialogs from one lazily built host activity, and
 * checks when their confirm buttons are enabled and what they hand back. The voucher helper builds
 * vouchers, and showVouchers shows them and records every pick. The row helper lays out a list at
 * unbounded height so every row is bound. tipConfirm presses the left button of the latest dialog,
 * the tip that stands between confirm and the pick. The main looper is idled after each show and
 * tap so fragment transactions and posted work have run.
 */
package app.cart.coin

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.FreightSolution
import com.brivinix.app.common.business.order.bean.OrderVoucher
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.order.bean.OrderVoucherItemList
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rules of the checkout's voucher list (J2) and coin dialog (J6): what may be confirmed, and what is asked first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CheckoutDialogsTest {

    /**
     * lazy builds the activity on first use, once per test instance, so every dialog in a test
     * shares its fragment manager.
     */
    private val hostActivity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * The flags become the strings 1 and 0. Every voucher gets sourceCode default, the same code
     * as the freight solution in the free-shipping test.
     */
    private fun voucher(code: String, available: Boolean, type: String = "direct_v", isDefault: Boolean = false, reason: String? = null) =
        OrderVoucherItem(name = code, voucherCode = code, discountType = type, available = if (available) "1" else "0",
            isDefault = if (isDefault) "1" else "0", unavailableReason = reason, sourceCode = "default")

    private fun RecyclerView.row(position: Int): View {
        // An UNSPECIFIED height lets the list measure all its rows, not only those that fit, so a
        // nested list inside a row is bound too.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Shows the voucher list; its picks land in [picked] (a null pick: no voucher). */
    private fun showVouchers(vouchers: OrderVoucher, picked: MutableList<OrderVoucherItem?>): OrderVoucherListDialog =
        OrderVoucherListDialog.newInstance(vouchers).apply {
            // Each pick is appended, so a second sheet shown in the same test adds after the first
            // sheet's pick.
            setItemSelectedCallback { picked += it }
            show(hostActivity.supportFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun tipConfirm() {
        // The lookup runs on whichever dialog Robolectric saw last, so it must come right after
        // the tip appears.
        ShadowDialog.getLatestDialog().findViewById<View>(com.brivinix.app.framework.R.id.btn_left).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun vouchersTheOrderCantTakeCantBeConfirmed() {
        // The only voucher is unavailable and carries a reason.
        val dialog = showVouchers(OrderVoucher(voucherInfos = listOf(OrderVoucherItemList("Not usable",
            listOf(voucher("SAVE10", available = false, reason = "Add \$44.00 more to use it"))))), mutableListOf())
        // With no available voucher, confirm starts disabled.
        assertFalse(dialog.mBinding.btnConfirm.isEnabled)
        // Each group row holds its own coupon_list, so the voucher is row 0 of the nested list
        // inside row 0 of the outer list.
        val row = dialog.mBinding.couponList.row(0).findViewById<RecyclerView>(R.id.coupon_list).row(0)
        assertEquals("Add \$44.00 more to use it", row.findViewById<android.widget.TextView>(R.id.tv_coupon_un_use_tip).text.toString())

        // An empty voucherInfos list must also leave confirm disabled rather than fail.
        val empty = showVouchers(OrderVoucher(voucherInfos = emptyList()), mutableListOf())
        assertFalse(empty.mBinding.btnConfirm.isEnabled)
    }

    @Test
    fun aFreeShippingVoucherOnFreeDeliveryIsAskedFirstAndUntickingAsksBeforeDroppingTheVoucher() {
        // An available default voucher of type free_post is expected to arrive ticked.
        val shipFree = voucher("SHIPFREE", available = true, type = "free_post", isDefault = true)
        val vouchers = OrderVoucher(voucherInfos = listOf(OrderVoucherItemList("Available", listOf(shipFree))))
            .apply { solutionList = listOf(FreightSolution(skuSourceCode = "default")) }
        val picked = mutableListOf<OrderVoucherItem?>()
        val dialog = showVouchers(vouchers, picked)

        // Confirm only opens the tip: picked stays empty until the tip is confirmed.
        dialog.mBinding.btnConfirm.performClick()
        assertTrue(picked.isEmpty())
        tipConfirm()
        assertEquals(listOf<OrderVoucherItem?>(shipFree), picked)

        // The ticked row tapped again: nothing is ticked, and confirming hands back no voucher after the tip.
        val again = showVouchers(vouchers, picked)
        again.mBinding.couponList.row(0).findViewById<RecyclerView>(R.id.coupon_list).row(0).performClick()
        again.mBinding.btnConfirm.performClick()
        tipConfirm()
        // The second sheet appends to the same list, so its null pick sits at index 1.
        assertEquals(2, picked.size)
        assertNull(picked[1])
    }

    @Test
    fun coinsTheOrderCantUseShowWhyAndCantBeConfirmed() {
        // Zero coins (0.00), needUseCoin false and a reason: the reason layout is expected to show
        // that text and confirm to stay disabled.
        val info = ConfirmOrderInfo.CoinInfo(true, "0.00", echoooCoinReason = "No coins to spend", needUseCoin = false, itemsOriginTotalAmount = "24.00")
        val chosen = mutableListOf<Boolean>()
        val dialog = CoinRechargeDialog.newInstance(info, emptyList()) { chosen += it }
        dialog.show(hostActivity.supportFragmentManager, "coins")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.mBinding.couponCannotUseLayout.root.visibility)
        assertEquals("No coins to spend", dialog.mBinding.couponCannotUseLayout.unUseTipDesc.text.toString())
        assertFalse(dialog.mBinding.btnConfirm.isEnabled)
    }

    @Test
    fun aCoinDialogTheSystemRecreatedClosesOnConfirm() {
        // The controller is kept so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val info = ConfirmOrderInfo.CoinInfo(false, "1.00", needUseCoin = true, itemsOriginTotalAmount = "24.00")
        CoinRechargeDialog.newInstance(info, emptyList()) {}.show(controller.get().supportFragmentManager, "coins")
        shadowOf(Looper.getMainLooper()).idle()
        // A rotation: the dialog comes back from saved state, without the caller's callback.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored dialog is a new instance, found again through the coins tag given to show.
        val restored = controller.get().supportFragmentManager.findFragmentByTag("coins") as CoinRechargeDialog
        tap(restored.mBinding.btnConfirm)
        // Confirm on the restored dialog must still remove it, so the tag lookup now returns null.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("coins"))
    }
}
