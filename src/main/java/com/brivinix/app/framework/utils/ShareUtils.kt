/*
 * Opens the system share chooser for plain text, with null sent as empty, and gives it a broadcast
 * PendingIntent so the chooser reports the picked target to ShareComponentBroadcastReceiver.
 */
package com.brivinix.app.framework.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.brivinix.app.framework.component.share.ShareComponentBroadcastReceiver

/** Shares text through the system chooser; the chosen target is reported to ShareComponentBroadcastReceiver. */
object ShareUtils {

    @JvmStatic
    fun shareText(activity: Activity, content: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content ?: "")
        // Mutable so the system can add the chosen component to it; request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
        val callback = PendingIntent.getBroadcast(
            activity, 0, Intent(activity, ShareComponentBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        activity.startActivity(Intent.createChooser(send, null, callback.intentSender))
    }
}
