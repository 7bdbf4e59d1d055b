/*
 * Checks how ImManager.onChatNewMsgs shows customer-service messages while the chat is closed: in
 * the foreground as one banner on the EventBus, in the background as a system notification. setUp
 * stores a signed-in account in the device cache, subscribes this class to the bus, and closes the
 * chat, waiting until ImManager's message listener is inactive. Each test then sets
 * AppContextHolder's foreground flag. onEvent collects banners, and tearDown unsubscribes and puts
 * the app back in the background.
 */
package com.brivinix.app.message.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.im.ImManager
import appcontext.AppContextHolder
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.message.StandInUser.Companion.await
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.msgmodel.WKTextContent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.cache2.CacheKey
import storage.StorageProperties

/** K6: a new customer-service message while its chat is closed: an in-app banner in the foreground, else a system notification. */
@RunWith(RobolectricTestRunner::class)
class ImNotificationUtilsTest {

    private val banners = mutableListOf<List<NotificationMessage>>()

    @Subscribe
    fun onEvent(event: BusEvent<*>) {
        // Only events with code 9 are kept. The cast assumes their data is a List, and
        // filterIsInstance drops any element that is not a NotificationMessage.
        if (event.code == 9) banners.add((event.data as List<*>).filterIsInstance<NotificationMessage>())
    }

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val account = JSONObject().put("userId", "8").put("nickname", "ann").put("accessToken", "t8")
        // The account is stored as a JSON string under key_last_user, so the code under test finds
        // a signed-in user.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), account.toString())
        EventBus.register(this)
        ImManager.close() // the chat is not open
        // await polls until its lambda returns non-null, and true.takeIf gives null while the
        // listener is still active.
        await("the chat closed") { true.takeIf { !ImManager.msgListenerActive } }
    }

    @After
    fun tearDown() {
        EventBus.unregister(this)
        AppContextHolder.setForeground(false)
    }

    private fun message(text: String, type: Int = 1) = WKMsg().apply {
        this.type = type
        channelID = "service"
        fromUID = "service"
        baseContentMsgModel = WKTextContent(text)
    }

    @Test
    fun inTheForegroundTheSupportedMessagesBecomeOneBanner() {
        AppContextHolder.setForeground(true)

        // Three messages go in, and the one of type 99 is expected to be left out. The banner
        // keeps the other two in their arrival order.
        ImManager.onChatNewMsgs(listOf(message("Hello"), message("not shown", type = 99), message("It ships today")))

        // single() fails on zero or on several banners, so every supported message must arrive in
        // one event.
        val banner = banners.single()
        assertEquals(listOf("Hello", "It ships today"), banner.map { it.insideNotification.body })
        assertEquals("shopapp://shop.example/vsm/onlineService", banner[0].schemeData.scheme)
    }

    @Test
    fun inTheBackgroundOnlyTheNewestIsNotifiedAndNotAgainWithinFiveMinutes() {
        AppContextHolder.setForeground(false)
        val notifications = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        )

        ImManager.onChatNewMsgs(listOf(message("first"), message("second")))

        // The notification is posted off the main thread, so it is polled for rather than read at
        // once.
        val shown = await("the notification") { notifications.allNotifications.singleOrNull() }
        assertEquals("im_channel", shown.channelId)
        // Only the newest of the batch, second, is notified.
        assertEquals("second", shadowOf(shown).contentText)
        // the job stamps the time after posting, on its own thread
        await("the time stamped") { true.takeIf { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.getLastNotifyTime(), 0L) > 0 } }

        ImManager.onChatNewMsgs(listOf(message("third")))
        // This idles the main looper 20 times with 20 ms sleeps, about 400 ms in all, giving a
        // notification for third time to appear.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The time stamped above is recent, so third adds no notification.
        assertEquals(1, notifications.allNotifications.size)
        assertTrue(banners.isEmpty())
    }
}
