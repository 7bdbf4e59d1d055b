/*
 * Drives ChooseReturnProductActivity under Robolectric. The screen is given a two-line
 * AfterSaleConfirmBean in the "extra_data" extra, and the test clicks through its rows the way a
 * user would. open() builds the screen and lays out its list so that row() can reach bound view
 * holders. pickReason() opens the reason sheet, lays out its list, clicks one reason and confirms
 * it. Each test then taps next step and checks the intent that the application's shadow last
 * recorded: either the account screen with only the ticked line, or nothing at all.
 */
package com.brivinix.app.cart.business.aftersale.ui.activity

import android.content.Intent
import android.view.View
import app.cart.model.ReturnReason
import app.cart.returnreason.ReturnReasonDialog
import com.brivinix.app.AppApplication
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/**
 * Choosing what goes back (G7), the screen as the app injects it: a line is ticked and given a
 * reason, and the next step opens the refund account screen for it; without a ticked line, or
 * without the photos a fault asks for, it stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class ChooseReturnProductActivityTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /**
     * Both lines share product P2001 and differ only in skuCode, so the assertions tell them apart
     * by code alone.
     */
    private fun sku(code: String) = OrderSkuBean(
        "P2001", "Ceramic Mug", code, weight = null, weightUnit = null, quantity = 2,
        afterSalesAvailableQuantity = 2, supportAfterSales = 1
    )

    /**
     * setup() runs the full lifecycle, but the list still gets an explicit measure and layout here
     * so that bound view holders exist when row() looks them up.
     */
    private fun open(): ChooseReturnProductActivity {
        val bean = AfterSaleConfirmBean(2, "O1", listOf(AfterSaleConfirmBean.SkuItem(sku("S2001-W"), 1, 0, null, null, null),
            AfterSaleConfirmBean.SkuItem(sku("S2001-B"), 2, 0, null, null, null)))
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseReturnProductActivity::class.java).putExtra("extra_data", bean)
        val activity = Robolectric.buildActivity(ChooseReturnProductActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        // The 20000-pixel exact height leaves room for both rows, so positions 0 and 1 are both
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return activity
    }

    /**
     * The !! fails the test at once if the row has no bound holder, for example when the list was
     * not laid out again after a change.
     */
    private fun ChooseReturnProductActivity.row(position: Int) = binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    /** Picks [reason] for the line at [position] in the reason sheet. */
    private fun ChooseReturnProductActivity.pickReason(position: Int, reason: ReturnReason) {
        row(position).findViewById<View>(R.id.tv_return_reason).performClick()
        // Idling runs the pending fragment transaction; without it, findFragmentByTag would not
        // yet see the sheet.
        ShadowLooper.idleMainLooper()
        // The non-null cast fails the test if no sheet is shown under this tag.
        val sheet = supportFragmentManager.findFragmentByTag("ReturnReasonDialog") as ReturnReasonDialog
        val reasons = sheet.mBinding.recyclerView
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        reasons.layout(0, 0, 1080, 1920)
        // The holder position is the reason's index in ReturnReason.getAll(), so this depends on
        // the sheet listing reasons in that same order.
        reasons.findViewHolderForAdapterPosition(ReturnReason.getAll().indexOf(reason))!!.itemView.performClick()
        sheet.mBinding.tvConfirm.performClick()
        // Idling lets the confirmed reason reach the row before the caller goes on.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTickedLineWithItsReasonGoesOnToTheRefundAccount() {
        val activity = open()
        assertEquals(2, activity.adapter.itemCount)
        // Ticks the second line, S2001-B; the first line, S2001-W, stays unticked.
        activity.row(1).findViewById<View>(R.id.iv_selector).performClick()
        activity.pickReason(1, ReturnReason.A_NO_LONGER_NEEDED)

        activity.binding.tvNextStep.performClick()
        // nextStartedActivity hands back the last intent that was started and removes it from the
        // shadow's record.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AfterSaleSelectAccountActivity::class.java.name, next.component?.className)
        val chosen = next.getParcelableExtra<AfterSaleConfirmBean>("extra_data")!!
        // The type 2 and order id O1 passed in open() must come back unchanged on the next
        // screen's extra.
        assertEquals(2, chosen.type)
        assertEquals("O1", chosen.orderId)
        // Only the ticked line is handed on; the unticked S2001-W is dropped.
        assertEquals(listOf("S2001-B"), chosen.skuList.map { it.skuBean.skuCode })
        assertEquals(listOf(2), chosen.skuList.map { it.returnQuantity })
        assertEquals(ReturnReason.A_NO_LONGER_NEEDED.type, chosen.skuList.single().reasonType)
    }

    @Test
    fun itStaysWithoutATickedLineOrTheFaultsPhotos() {
        val activity = open()
        // With nothing ticked, next step starts no screen.
        activity.binding.tvNextStep.performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        activity.row(0).findViewById<View>(R.id.iv_selector).performClick()
        // This line gets a reason but no photos.
        activity.pickReason(0, ReturnReason.B_PRODUCT_PROBLEM)
        activity.binding.tvNextStep.performClick()
        ShadowLooper.idleMainLooper()
        // Laying the list out again rebinds row 0, so the warning that the refused step set is
        // reflected in its views.
        activity.binding.recyclerView.layout(0, 0, 1080, 20000)
        assertEquals(View.VISIBLE, activity.row(0).findViewById<View>(R.id.tv_voucher_warn).visibility)
        // The missing photos keep the screen from moving on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
