package com.brivinix.app.account.ui.coupon

import android.view.View
import android.widget.TextView
import app.account.coupon.MyCouponAdapter
import com.brivinix.app.account.R
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.message.StandInUser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My coupons (J1): the screen opens on the valid tab, whose page lists the user's usable coupons from the shop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class MyCouponActivityTest {

    @Test
    fun theValidTabListsTheUsersCoupons() {
        val user = StandInUser("my-coupons-screen@example.com")
        val request = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/marketing-service/voucher/page?valid=1")
            .header("token", user.token!!).build()
        val records = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getJSONArray("records")
        val activity = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()

        val page = StandInUser.await("the valid page") { activity.supportFragmentManager.fragments.filterIsInstance<MyCouponFragment>().firstOrNull() }
        val shown = StandInUser.await("the coupons") {
            (page.mBinding.recyclerView.adapter as MyCouponAdapter).items.map { it.name }.takeIf { it.isNotEmpty() }
        }
        assertEquals((0 until records.length()).map { records.getJSONObject(it).getString("name") }, shown)
        // A card's condition reads in words.
        val list = page.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("Orders over \$30.00", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_condition).text.toString())
    }
}
