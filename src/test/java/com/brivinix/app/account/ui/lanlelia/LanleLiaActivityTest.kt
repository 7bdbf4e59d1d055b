/*
 * Two tests of the coin records screen. The first drives real screens: it opens recall coins from
 * the Me tab, waits for the balance, and taps the balance line into LanleLiaActivity. It then taps
 * the chip labelled Spent and expects an empty list with the empty-state message. The second uses
 * no screen or user: it binds LanleLiaListAdapter to a bare RecyclerView, submits two rows and
 * then four, and checks how the row at position 1 is decorated each time.
 */
package com.brivinix.app.account.ui.lanlelia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.open
import com.brivinix.app.account.ui.recallcoins.RecallCoinsActivity
import com.brivinix.app.common.business.pay.bean.RecallCoinsItemBean
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import lanlelia.LanleLiaListAdapter
import lanlelia.LanleLiaViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Coin records (J4), opened from the coins' balance: a new user's records hold the welcome coins, earned; the Spent chip, tapped by a finger, leaves none and says so. */
class LanleLiaActivityTest : AppStartTest() {

    @Test
    fun theSpentChipShowsOnlySpentCoins() {
        StandInUser("coin-records@example.com")
        val coins = MeTab().open(R.id.custom_recall_coins, RecallCoinsActivity::class.java)
        // Waiting for the balance text means the coins screen has loaded before its balance line
        // is tapped.
        StandInUser.await("the balance") { coins.binding.layoutBalance.balanceView.text?.takeIf { it.isNotEmpty() } }
        val records = open(coins, coins.binding.layoutBalance.balanceLine, LanleLiaActivity::class.java).binding
        StandInUser.await("the welcome coins") { records.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        // Each chip is read as a TextView by index, and the wait retries until one reads exactly
        // "Spent", so an empty chip row does not fail the test.
        val spent = StandInUser.await("the Spent chip") {
            (0 until records.recyclerType.childCount).map { records.recyclerType.getChildAt(it) as TextView }.firstOrNull { it.text == "Spent" }
        }
        tap(spent)
        // Both conditions must hold, the status layout shown and the adapter emptied, so the
        // earned records still on screen cannot pass the check.
        StandInUser.await("no spent coins") { records.layoutStatus.takeIf { it.isShown && records.recyclerView.adapter!!.itemCount == 0 } }
        assertEquals(records.root.context.getString(R.string.account_recharge_list_empty_text), records.layoutStatus.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_message).text.toString())
    }

    /** The next page of records, appended below the first: the first page's last row becomes a middle row, with its divider and no bottom margin. */
    @Test
    fun theNextPageMakesTheLastRowAMiddleRow() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        // With no item animator, rows change at once, and no animation runs between submit and
        // check.
        list.itemAnimator = null
        val adapter = LanleLiaListAdapter()
        list.adapter = adapter
        val records = (0 until 4).map { RecallCoinsItemBean(gmtCreate = 1700000000000L + it, actualAmount = "1.00", name = "Welcome coins") }
        fun shownWith(count: Int): LanleLiaViewHolder {
            adapter.submitList(records.take(count))
            // The wait ensures the submitted list is in the adapter before the list is laid out.
            StandInUser.await("$count rows") { adapter.itemCount.takeIf { it == count } }
            shadowOf(Looper.getMainLooper()).idle()
            // The list sits in no window, so it is measured and laid out by hand at 1080 by 1920;
            // without this, it has no view holders to find.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Position 1 is the last row when two are shown, and a middle row when four are.
            return list.findViewHolderForAdapterPosition(1) as LanleLiaViewHolder
        }
        assertEquals(false, shownWith(2).binding.lineView.isVisible)
        val row = shownWith(4)
        assertTrue(row.binding.lineView.isVisible)
        assertEquals(0, (row.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }
}
