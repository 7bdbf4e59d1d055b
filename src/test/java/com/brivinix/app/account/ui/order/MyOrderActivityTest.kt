package com.brivinix.app.account.ui.order

import account.AccountManager
import androidx.recyclerview.widget.RecyclerView
import app.account.order.OrderListFragment
import app.account.order.RefundOrderFragment
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My orders (G1, G2): the screen's "all" page lists the order just placed; its refund page opens with its own view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class MyOrderActivityTest {

    @After
    fun signOut() = runBlocking { AccountManager.logout() }

    @Test
    fun theAllPageListsThePlacedOrderAndTheRefundPageOpens() {
        deviceOnline()
        StandInUser("my-orders@example.com").placeOrder()
        val activity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        StandInUser.await("the order in the list") {
            activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view)
                ?.adapter?.itemCount?.takeIf { it > 0 }
        }
        activity.binding.viewPager.setCurrentItem(activity.statusBeans.lastIndex, false)
        assertNotNull(StandInUser.await("the refund page") {
            activity.supportFragmentManager.fragments.filterIsInstance<RefundOrderFragment>().firstOrNull()?.view
        })
    }
}
