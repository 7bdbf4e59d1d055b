/*
 * Tests the page bridge handlers GetAppInfoHandler, GetUserInfoHandler and NotificationHandler by
 * calling them the way a page does. call passes the data to the handler with a callback, waits
 * through await until an answer has arrived and parses it as JSON. The app info test compares the
 * answer with values read from LoginManager and the device cache. The user info test checks the
 * answer before and after a StandInUser is made. The notification test uses a top activity and
 * Robolectric's notification manager shadow for op 0, which queries, and op 1, which opens the
 * settings.
 */
package com.brivinix.app.common.jsbridges

import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import appcontext.AppContextHolder
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import login.LoginManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.StorageProperties

/** L2 getAppInfo, L3 getUserInfo and L6 notification: what the page's bridge calls answer. */
@RunWith(RobolectricTestRunner::class)
class AppAndUserInfoHandlersTest {

    /** Calls [handler] as the page does and waits for its JSON answer. */
    private fun call(handler: BaseBridgeHandler, data: String? = null): JSONObject {
        var answer: String? = null
        // The callback may run later, so the answer is polled for rather than read right after the
        // call.
        handler.handler(data) { answer = it }
        return JSONObject(await("the ${handler.functionName} answer") { answer })
    }

    @Test
    fun appInfoCarriesThisInstallsIds() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // A known token in the device cache lets the answer's deviceToken be checked exactly.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_firebase_token"), "fcm-1")
        val info = call(GetAppInfoHandler())
        assertEquals(LoginManager.getDeviceId(), info.getString("deviceId"))
        assertEquals("fcm-1", info.getString("deviceToken"))
        assertEquals(LoginManager.currentLanguage().code(), info.getString("acceptLanguage"))
        assertEquals("Android", info.getString("platform"))
        assertEquals("getAppInfo", GetAppInfoHandler().functionName)
    }

    @Test
    fun userInfoIsTheSignedInAccountOrNobody() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // The last-user entry is cleared, and with no user signed in the answer gives isLogin
        // false and an empty token.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val nobody = call(GetUserInfoHandler())
        assertFalse(nobody.getBoolean("isLogin"))
        assertEquals("", nobody.getString("token"))

        // Making the user signs it in, and the same handler then answers with this user's token
        // and id.
        val user = StandInUser("page@example.com")
        val signedIn = call(GetUserInfoHandler())
        assertTrue(signedIn.getBoolean("isLogin"))
        assertEquals(user.token, signedIn.getString("token"))
        assertEquals(LoginManager.getLoginHelper().getCurrentUserId(), signedIn.getString("userId"))
    }

    @Test
    fun notificationStateAndSettings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The notification handler works with the top activity that the holder keeps, so it is set
        // before the handler is called.
        AppContextHolder.setTopActivity(activity)
        val handler = NotificationHandler()
        assertTrue(call(handler, """{"op":"0"}""").getBoolean("enabled"))

        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With notifications turned off on the shadow manager, op 0 reports them disabled.
        shadowOf(manager).setNotificationsEnabled(false)
        assertFalse(call(handler, """{"op":"0"}""").getBoolean("enabled"))

        // Op 1 is called without a callback and is expected to start the system notification
        // settings screen.
        handler.handler("""{"op":"1"}""", null)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }
}
