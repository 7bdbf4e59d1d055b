package com.brivinix.app.message.ui

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.message.list.MessageListAdapter
import app.message.list.MessageTypeAdapter
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.bean.MESSAGE_TYPE_MARKETING
import com.brivinix.app.message.bean.MESSAGE_TYPE_ORDER
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import com.brivinix.app.ui.MainActivity
import message.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** K2: the order row of the Messages tab (the main screen's, so the whole app starts) opens the order messages, which list the stand-in's message of the order placed and close on their back; the offers page, empty, opens too, its list under the tip. */
class MessageListActivityTest : AppStartTest() {

    /** From the start, the Messages tab's order row, tapped by a finger: what it starts, the order messages. */
    private fun orderRowOpens(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.binding.bottomNavigation.tabMessage)
        val types = StandInUser.await("the message tab") {
            main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recycler_type)
        }
        val row = StandInUser.await("the order row") {
            val position = (types.adapter as MessageTypeAdapter).items.indexOfFirst { it.type == MESSAGE_TYPE_ORDER }
            types.findViewHolderForAdapterPosition(position)?.itemView
        }
        tap(row)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessageListActivity::class.java.name, opened.component?.className)
        return opened
    }

    @Test
    fun theOrderRowOpensTheOrderMessages() {
        deviceOnline()
        val orderId = StandInUser("message-screen-${System.nanoTime()}@example.com").placeOrder()
        // The list asks for messages before the current second, as MessageListViewModelTest explains.
        Thread.sleep(1100)
        val opened = orderRowOpens()
        val list = Robolectric.buildActivity(MessageListActivity::class.java, opened).setup().get()
        val messages = list.findViewById<RecyclerView>(R.id.recycler_order).adapter as MessageListAdapter
        // A cached page may show first; the stand-in's page then replaces it.
        StandInUser.await("the order's message") {
            messages.items.mapNotNull { it.msgItemBean?.action?.substringAfter("orderId=") }.takeIf { it == listOf(orderId) }
        }
        assertEquals(list.getString(R.string.message_page_title_order), list.binding.tvTitle.text.toString())
        // Its back, tapped by a finger, closes the page.
        tap(list.binding.ivBack)
        assertTrue(list.isFinishing)
        // The offers page, which has no message, opens with its safety tip.
        val offers = Robolectric.buildActivity(MessageListActivity::class.java, Intent(opened).putExtra("extra_id", MESSAGE_TYPE_MARKETING)).setup().get()
        StandInUser.await("the safety tip") { offers.findViewById<View>(R.id.tv_safe_tip)?.takeIf { it.isShown } }
        // Its list takes the room under the tip.
        offers.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        assertTrue(offers.binding.lyRefresh.height > 0)
    }

    /** With notifications off, the order messages ask once to turn them on: Turn on, tapped by a finger, opens the app's notification settings. */
    @Test
    fun withNotificationsOffTurnOnOpensTheNotificationSettings() {
        deviceOnline()
        StandInUser("message-notify-${System.nanoTime()}@example.com")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        try {
            val list = Robolectric.buildActivity(MessageListActivity::class.java, orderRowOpens()).setup().get()
            val ask = StandInUser.await("the notification request") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            val turnOn = ask.findViewById<View>(com.brivinix.app.common.R.id.btn_open_notify_setting)
            tap(turnOn)
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(list).nextStartedActivity.action)
        } finally {
            notifications.setNotificationsEnabled(true)
        }
    }
}
