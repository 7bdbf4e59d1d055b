/*
 * Feeds RemoteMessage objects built by hand into AppFMS.onMessageReceived and records what reaches
 * EventBus with code 0. A push is expected to arrive when it has a notification block and a scheme
 * and when its username matches the stored last user; the failing cases expect nothing posted. A
 * third case checks that pushes arriving while NotificationMessageManager is closed are held, then
 * posted together as one list when it is reopened. The test instance is its own subscriber, so
 * setUp must register it before any push.
 */
package com.brivinix.app.message

import android.os.Bundle
import appcontext.AppContextHolder
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.framework.component.google.AppFMS
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.CacheUtils
import com.google.firebase.messaging.RemoteMessage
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
import storage.StorageProperties

/** K4: a push that FCM hands to AppFMS reaches the in-app banner (BusEvent 0) for the signed-in user only. */
@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {

    /**
     * One entry per code-0 event, each holding that event's NotificationMessage items.
     */
    private val posted = mutableListOf<List<NotificationMessage>>()

    @Subscribe
    fun onEvent(event: BusEvent<*>) {
        // Items that are not NotificationMessage are filtered out; events with any other code are
        // ignored.
        if (event.code == 0) posted.add((event.data as List<*>).filterIsInstance<NotificationMessage>())
    }

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // The nickname "ann" is the name a push's username must match to be delivered.
        val account = JSONObject().put("userId", "7").put("nickname", "ann").put("accessToken", "t1")
        // Stored under key_last_user in the device cache, where the push handling is expected to
        // look up the signed-in user.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), account.toString())
        EventBus.register(this)
    }

    @After
    fun tearDown() {
        EventBus.unregister(this)
        // The manager is a singleton; reopening it keeps a closeNotify from one test from holding
        // pushes in the next.
        NotificationMessageManager.getInstance().openNotifyInside()
    }

    /** A push as FCM delivers it: the notification block (gcm.n.*) and the data payload. */
    private fun push(data: Map<String, String>, withNotification: Boolean = true): RemoteMessage {
        // The gcm.n.* keys form the notification block; leaving them out gives a push with data
        // only.
        val bundle = Bundle()
        if (withNotification) {
            bundle.putString("gcm.n.e", "1")
            bundle.putString("gcm.n.title", "Order shipped")
            bundle.putString("gcm.n.body", "Your parcel is on its way")
        }
        // Data entries go into the same Bundle as plain keys next to the gcm.n.* ones.
        data.forEach { (k, v) -> bundle.putString(k, v) }
        return RemoteMessage(bundle)
    }

    private val orderPush = mapOf(
        "title" to "Order shipped", "content" to "Order 42 is on its way", "msgId" to "901", "msgType" to "1",
        "scheme" to "shopapp://shop.example/vsm/order/details?orderId=42"
    )

    @Test
    fun pushForTheUserBecomesOneInAppMessage() {
        // "ann" matches the stored nickname, so this push must be delivered.
        AppFMS().onMessageReceived(push(orderPush + ("username" to "ann")))

        // Both single calls fail unless exactly one event carrying exactly one message was posted.
        val message = posted.single().single()
        assertEquals("Order 42 is on its way", message.insideNotification.body)
        // The inside body comes from the data "content", while the outside body comes from
        // gcm.n.body.
        assertEquals("Your parcel is on its way", message.outsideNotification?.body)
        assertEquals("shopapp://shop.example/vsm/order/details?orderId=42", message.schemeData.scheme)
        assertEquals("901", message.data.msgId)
    }

    @Test
    fun pushForAnotherUserOrWithoutNotificationIsDropped() {
        // The three pushes cover a foreign username, a missing notification block and a missing
        // scheme; each must post nothing.
        AppFMS().onMessageReceived(push(orderPush + ("username" to "bob")))
        AppFMS().onMessageReceived(push(orderPush, withNotification = false))
        AppFMS().onMessageReceived(push(orderPush - "scheme"))

        assertTrue(posted.isEmpty())
    }

    @Test
    fun pushesWhileClosedArriveTogetherWhenReopened() {
        val manager = NotificationMessageManager.getInstance()
        manager.closeNotify()
        // These pushes carry no username and are still expected to be delivered once the manager
        // reopens.
        AppFMS().onMessageReceived(push(orderPush))
        // Adding "msgId" to the map replaces 901 with 902, so the two queued messages can be told
        // apart.
        AppFMS().onMessageReceived(push(orderPush + ("msgId" to "902")))
        assertTrue(posted.isEmpty())

        manager.openNotifyInside()

        // The held pushes must come as one event, in arrival order: 901, then 902.
        assertEquals(listOf("901", "902"), posted.single().map { it.data.msgId })
    }
}
