package com.brivinix.app.account.ui.setting.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.account.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Currency (I10): the screen lists the one currency the shop sells in. */
@RunWith(RobolectricTestRunner::class)
class CurrencyUnitActivityTest {

    @Test
    fun listsCanadianDollarOnly() {
        val controller = Robolectric.buildActivity(CurrencyUnitActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val list = activity.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, list.childCount)
        assertEquals(activity.getString(R.string.account_ca_dollar), (activity.adapter.items[0]).currency)
        // The screen listens on the app's event bus until it is destroyed.
        controller.pause().stop().destroy()
    }
}
