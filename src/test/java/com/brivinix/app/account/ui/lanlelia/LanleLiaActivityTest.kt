package com.brivinix.app.account.ui.lanlelia

import android.widget.TextView
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.open
import com.brivinix.app.account.ui.recallcoins.RecallCoinsActivity
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Coin records (J4), opened from the coins' balance: a new user's records hold the welcome coins, earned; the Spent chip, tapped by a finger, leaves none and says so. */
class LanleLiaActivityTest : AppStartTest() {

    @Test
    fun theSpentChipShowsOnlySpentCoins() {
        StandInUser("coin-records@example.com")
        val coins = MeTab().open(R.id.custom_recall_coins, RecallCoinsActivity::class.java)
        StandInUser.await("the balance") { coins.binding.layoutBalance.balanceView.text?.takeIf { it.isNotEmpty() } }
        val records = open(coins, coins.binding.layoutBalance.balanceLine, LanleLiaActivity::class.java).binding
        StandInUser.await("the welcome coins") { records.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        val spent = StandInUser.await("the Spent chip") {
            (0 until records.recyclerType.childCount).map { records.recyclerType.getChildAt(it) as TextView }.firstOrNull { it.text == "Spent" }
        }
        tap(spent)
        StandInUser.await("no spent coins") { records.layoutStatus.takeIf { it.isShown && records.recyclerView.adapter!!.itemCount == 0 } }
        assertEquals(records.root.context.getString(R.string.account_recharge_list_empty_text), records.layoutStatus.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_message).text.toString())
    }
}
