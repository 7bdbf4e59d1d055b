package com.brivinix.app.framework.component.share

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.framework.utils.ShareUtils
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N6: the app the user picks in the share sheet comes back to the share receiver, which posts it on the bus. */
@RunWith(RobolectricTestRunner::class)
class ShareComponentBroadcastReceiverTest {

    class Listener {
        val picked = mutableListOf<Any?>()

        @Subscribe
        fun onEvent(event: BusEvent<*>) {
            if (event.code == 10) picked += event.data
        }
    }

    @Test
    fun theChosenAppIsPostedOnTheBus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = Listener()
        EventBus.register(listener)
        try {
            ShareUtils.shareText(activity, "Look at this")
            // the chooser's callback, as the system holds it once the user picked a target
            val callback = PendingIntent.getBroadcast(
                activity, 0, Intent(activity, ShareComponentBroadcastReceiver::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
            )!!
            val chosen = ComponentName("com.example.chat", "com.example.chat.ShareActivity")
            callback.send(activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf<Any?>(chosen), listener.picked)
        } finally {
            EventBus.unregister(listener)
        }
    }
}
