/*
 * Exercises NotificationMessageManager's two delivery paths for push messages. With inside
 * delivery open, handleRemoteMessage posts the message on the event bus at once, where Screen
 * collects it. After closeNotify, messages are held; openNotifyOutside turns each held one into a
 * system notification whose tap intent carries that message, and reopening inside delivery sends
 * none of them again. A message naming a user other than the stored last user is dropped. Setup
 * opens inside delivery before each test, and the tests that close it reopen it at the end.
 */
package com.brivinix.app.framework.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import appcontext.AppContextHolder
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.framework.utils.CacheUtils
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.StorageProperties

/** K4: a push message is shown in the app while it is in use, and as a system notification after it goes to the background. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessageManagerTest {

    /**
     * Subscribes as an open screen would: events with code 0 carry a list of NotificationMessage,
     * and each one is collected in arrival order.
     */
    class Screen {
        val received = mutableListOf<NotificationMessage>()

        @Subscribe
        fun onEvent(event: BusEvent<*>) {
            if (event.code == 0) (event.data as List<*>).forEach { received += it as NotificationMessage }
        }
    }

    /**
     * Because this is a getter, every use calls getInstance(), so all tests act on whatever state
     * that instance keeps.
     */
    private val manager get() = NotificationMessageManager.getInstance()
    private val screen = Screen()

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        manager.createNotificationChannels()
        manager.openNotifyInside()
        EventBus.register(screen)
    }

    @After
    fun tearDown() = EventBus.unregister(screen)

    /**
     * The manager reads the data keys scheme, title, content and, when given, username. Every push
     * built here has the same body, Ends tonight.
     */
    private fun push(title: String, user: String? = null, scheme: String = "shopapp://shop.example/vsm/flashSale") = RemoteMessage(Bundle().apply {
        putString("scheme", scheme)
        putString("title", title)
        putString("content", "Ends tonight")
        user?.let { putString("username", it) }
        // the system notification part
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", "Ends tonight")
    })

    @Test
    fun aMessageReachesTheOpenScreenAtOnce() {
        manager.handleRemoteMessage(push("Flash sale"))

        assertEquals(listOf("Flash sale"), screen.received.map { it.insideNotification.title })
    }

    @Test
    fun whileClosedMessagesWaitAndGoToTheSystemTrayWhenTheAppLeaves() {
        manager.closeNotify()
        manager.handleRemoteMessage(push("Flash sale"))
        manager.handleRemoteMessage(push("Coupons"))
        // While delivery is closed nothing reaches the bus; both messages wait for
        // openNotifyOutside.
        assertTrue(screen.received.isEmpty())

        manager.openNotifyOutside()

        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(notifications).allNotifications.associate {
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        }
        // Both titles appear with their body, so each held message became a notification of its
        // own.
        assertEquals(mapOf("Flash sale" to "Ends tonight", "Coupons" to "Ends tonight"), shown)
        manager.openNotifyInside()
        // Messages already sent to the tray are not delivered to the screen a second time.
        assertTrue(screen.received.isEmpty())
    }

    @Test
    fun eachSystemNotificationOpensItsOwnMessage() {
        manager.closeNotify()
        manager.handleRemoteMessage(push("Flash sale"))
        manager.handleRemoteMessage(push("Coupons", scheme = "shopapp://shop.example/vsm/myCoupon"))
        manager.openNotifyOutside()

        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // What a tap on each notification hands to DeepLinkActivity.
        val opens = shadowOf(notifications).allNotifications.associate {
            // savedIntent is the Intent inside the PendingIntent; its NOTIFICATION_MESSAGE extra
            // is the parcelled message, read back to compare its scheme.
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to
                shadowOf(it.contentIntent).savedIntent.getParcelableExtra<NotificationMessage>("NOTIFICATION_MESSAGE")?.schemeData?.scheme
        }
        assertEquals(
            mapOf("Flash sale" to "shopapp://shop.example/vsm/flashSale", "Coupons" to "shopapp://shop.example/vsm/myCoupon"),
            opens
        )
        manager.openNotifyInside()
    }

    @Test
    fun aMessageForSomeoneElseIsDropped() {
        // signed in as "me" (the account the account module stores as the last user)
        val lastUser = StorageProperties.stringProperty("key_last_user")
        // The stored last user has the nickname me, and only a message whose username is me or
        // absent gets through.
        CacheUtils.put(CacheUtils.getDeviceCache(), lastUser, """{"userId":"1","nickname":"me","accessToken":"t"}""")

        manager.handleRemoteMessage(push("Your order shipped", user = "someone-else"))
        manager.handleRemoteMessage(push("Your coupon", user = "me"))
        manager.handleRemoteMessage(push("Flash sale", user = null))

        assertEquals(listOf("Your coupon", "Flash sale"), screen.received.map { it.insideNotification.title })
        // Clearing the key keeps later tests from running signed in as me.
        CacheUtils.put(CacheUtils.getDeviceCache(), lastUser, null)
    }
}
