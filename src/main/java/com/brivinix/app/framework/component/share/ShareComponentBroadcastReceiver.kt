/*
 * Receives the share-chooser callback broadcast, reads the component the user picked from the
 * intent extras, logs it, and reposts it on the event bus for other code to act on.
 */
package com.brivinix.app.framework.component.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import bus.BusEvent
import bus.EventBus
import logging.Logger

class ShareComponentBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        var clickedComponent: ComponentName? = null
        if (null != intent) {
            clickedComponent =
                intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        Logger.log("ShareComponentBroadcastReceiver -> onReceive, clickedComponent: ${clickedComponent?.className}, ${clickedComponent?.packageName}")
        // A null intent or a missing extra still posts an event, with a null component.
        EventBus.post(BusEvent(10, clickedComponent))
    }
}
