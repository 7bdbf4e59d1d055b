package com.brivinix.app.account.ui.coupon

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** My coupons (J1), opened from the Me tab's Coupons row: a new user's coupon reads its rule in short, and its more arrow, tapped by a finger, reads it whole. */
class MyCouponActivityTest : AppStartTest() {

    @Test
    fun theMoreArrowReadsTheWholeRule() {
        StandInUser("my-coupons@example.com")
        val activity = MeTab().open(R.id.discount_coupon, MyCouponActivity::class.java)
        val list = StandInUser.await("the coupons") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyCouponFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter!!.itemCount in 1..5 }
        }
        fun rule() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_rule)?.text?.toString()
        assertEquals("\$5.00 off items of ...", StandInUser.await("the first coupon") { rule() })
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.img_more))
        // The row is drawn again (a new view holder) with the rule whole.
        StandInUser.await("the whole rule") { rule()?.takeIf { it == "\$5.00 off items of \$30.00 or more, before shipping and tax" } }
    }
}
