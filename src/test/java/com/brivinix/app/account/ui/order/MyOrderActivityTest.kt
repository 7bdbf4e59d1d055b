/*
 * Places and pays an order for a new StandInUser, submits a refund for one of its lines, then
 * opens MyOrderActivity directly. It waits for the first page's list to lead with that order,
 * checks the row, and taps its Details. Then it moves the pager to the last page and taps the
 * refund row and its Details button in turn. Each tap must start the after-sale detail with the
 * refund's id, read from the application's started activities one tap at a time.
 */
package com.brivinix.app.account.ui.order

import account.AccountManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.order.MultiOrderListAdapter
import app.account.order.OrderListFragment
import app.account.order.OrderListViewHolder2
import app.account.order.RefundListAdapter
import app.account.order.RefundOrderFragment
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** My orders (G1, G2): the screen's "all" page shows the order just placed in its first row; its refund page lists the order's refund, whose row and Details open its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class MyOrderActivityTest {

    /**
     * Signs the account out after the test, so it does not carry into other tests that use
     * AccountManager.
     */
    @After
    fun signOut() = runBlocking { AccountManager.logout() }

    @Test
    fun theAllPageListsThePlacedOrderAndTheRefundPageOpens() {
        deviceOnline()
        Router2.init(RuntimeEnvironment.getApplication()) // as the app's start does
        val user = StandInUser("my-orders@example.com")
        val orderId = user.placeOrder()
        // Marked paid, the order's row below reads "Waiting to ship".
        user.server.markPaid(orderId)
        val line = JSONObject().put("skuCode", "S1001-RM").put("quantity", 1).put("reason", 1)
        val refund = JSONObject().put("orderId", orderId).put("type", 1).put("skuList", JSONArray().put(line))
        // The refund's id is kept to match the refund row and the detail's extra below.
        val afterSaleId = user.post("/order-service/afterSales/submit", refund).getJSONObject("data").getString("afterSalesId")
        val activity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // The wait ends only once the adapter's first item is this order; an empty list or another
        // order keeps it waiting.
        val all = StandInUser.await("the order in the list") {
            activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull()?.view?.takeIf {
                (it.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view).adapter as MultiOrderListAdapter).items.firstOrNull()?.orderId == orderId
            }
        }
        // Its row shows the order, not a placeholder, no status view lies over the list, and its Details opens the order.
        val orders = all.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view)
        // The safe cast yields null for any other kind of holder, so a placeholder row keeps the
        // wait going.
        val order = StandInUser.await("the order's row") { orders.findViewHolderForAdapterPosition(0) as? OrderListViewHolder2 }.binding
        assertEquals("Waiting to ship", order.tvStatus.text.toString())
        assertEquals(View.GONE, all.findViewById<View>(com.brivinix.app.account.R.id.layout_status).visibility)
        tap(order.tvActionRight)
        // nextStartedActivity takes the intent off the queue, so each later wait sees only the
        // next start.
        assertEquals(orderId, StandInUser.await("the order's detail") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.getStringExtra("extra_id"))
        // The last page is the refund page; false switches to it without a smooth scroll.
        activity.binding.viewPager.setCurrentItem(activity.statusBeans.lastIndex, false)
        val refunds = StandInUser.await("the refund page") {
            activity.supportFragmentManager.fragments.filterIsInstance<RefundOrderFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view)
        }
        // The row counts only when the adapter is out of edit mode and its first item is this
        // refund.
        val row = StandInUser.await("the refund's row") {
            refunds.findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { (refunds.adapter as RefundListAdapter).let { !it.editMode && it.getItem(0)?.afterSalesId == afterSaleId } }
        }
        // The whole row is tapped first and then its right action, and each must open the same
        // detail.
        for (target in listOf(row, row.findViewById<View>(com.brivinix.app.account.R.id.tv_action_right))) {
            tap(target)
            val detail = StandInUser.await("the detail") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            assertEquals("com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleDetailActivity", detail.component?.className)
            assertEquals(afterSaleId, detail.getStringExtra("extra_id"))
        }
    }
}
