/*
 * Files a refund through the refund-way screen. A new user places and pays for one mug, the screen
 * is started with an AfterSaleConfirmBean for that line, the single refund way offered is picked,
 * and the next step is tapped. The adapter's items arrive from the server's answer, so the test
 * waits for them. It then lays the list out by hand so that its first row has a view. The started
 * detail is read from the application's shadow.
 */
package com.brivinix.app.cart.business.aftersale.ui.activity

import android.content.Intent
import android.view.View
import adapter.RefundPathAdapter
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G8, the screen as the app injects it: the shop's refund way for the chosen line is listed, and once picked the request is filed and its detail opens. */
class AfterSaleSelectAccountActivityTest : AppStartTest() {

    @Test
    fun thePickedRefundWayFilesTheRequestAndOpensItsDetail() {
        deviceOnline()
        val user = StandInUser("refund-account-screen@example.com")
        val orderId = user.placeOrder("S2001-W")
        user.server.markPaid(orderId)
        // The line matches the ordered SKU, with one unit available for after-sale and support set
        // to 1.
        val sku = OrderSkuBean("P2001", "Ceramic Mug", "S2001-W", weight = null, weightUnit = null, quantity = 1, afterSalesAvailableQuantity = 1, supportAfterSales = 1)
        // The bean asks for one unit of that one line.
        val bean = AfterSaleConfirmBean(1, orderId, listOf(AfterSaleConfirmBean.SkuItem(sku, 1, 1, null, null, null)))

        val intent = Intent(RuntimeEnvironment.getApplication(), AfterSaleSelectAccountActivity::class.java).putExtra("extra_data", bean)
        val activity = Robolectric.buildActivity(AfterSaleSelectAccountActivity::class.java, intent).setup().get()
        assertNotNull(activity.binding.titleBar.getBackView().drawable)
        val paths = activity.binding.rvSelect.adapter as RefundPathAdapter
        await("the shop's refund way") { paths.items.singleOrNull()?.takeIf { it.title == "Original payment method" } }
        // A RecyclerView creates view holders only once it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition gives null.
        activity.binding.rvSelect.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        activity.binding.rvSelect.layout(0, 0, 1080, 1920)
        activity.binding.rvSelect.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click must leave the adapter's selectedPath set to the listed way.
        assertEquals(1, paths.selectedPath?.type)

        activity.binding.tvNextStep.performClick()
        // The application's shadow records activities started from any of its contexts.
        val next = await("the filed request's detail") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(AfterSaleDetailActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("extra_id")!!.startsWith("AS"))
        assertTrue(activity.isFinishing)
    }
}
