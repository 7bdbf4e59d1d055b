package com.brivinix.app.framework.component.google

import com.brivinix.app.framework.notification.NotificationMessageManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Service to handle Google Firebase messages.
 */
class AppFMS : FirebaseMessagingService() {
    private val counter = AtomicInteger(0)

    /**
     * Called when message is received.
     *
     * @param message Remote message that has been received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Logger.log("onMessageReceived: ${message.data}, current thread: ${Thread.currentThread()}")
        val notification = message.notification
        // When the notification is null the message is only logged; otherwise the whole message goes to the
        // manager.
        if (null != notification) {
            NotificationMessageManager.getInstance().handleRemoteMessage(message)
        }
    }

    /**
     * Called when the token is refreshed.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("Refreshed token: $token")
    }

    /**
     * Returns the next value of the counter.
     */
    fun nextId(): Int {
        // The first call returns 1. Ids are unique only within this service instance and start
        // over when the service is recreated.
        return counter.incrementAndGet()
    }
}
