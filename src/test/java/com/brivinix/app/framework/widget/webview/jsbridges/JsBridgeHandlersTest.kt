/*
 * Delivers bridge messages to a bare WVJBWebView, the way a page would, and checks the showToast
 * and doLogin handlers. Each test registers its handler under a name, and pageCalls builds the
 * JSON message, hands it to onMessage and runs the main looper. doLogin answers after a login
 * result arrives on EventBus, and that answer is read back as the last JavaScript the WebView
 * evaluated. The handler is unregistered from the bus at the end of the test.
 */
package com.brivinix.app.framework.widget.webview.jsbridges

import android.widget.TextView
import appcontext.AppContextHolder
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.toast.ToastSub
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.Router2

/** L4 showToast and L5 doLogin, called from the page through the JS bridge. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeHandlersTest {

    private lateinit var webView: WVJBWebView

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        ToastSub.init(app)
        Router2.init(app)
        // A new WebView is made per test, so handlers registered in one test do not reach another.
        webView = WVJBWebView(app)
    }

    private fun pageCalls(name: String, data: Any?, callbackId: String? = null) {
        // A null data becomes JSONObject.NULL, so the message always has a data key.
        val message = JSONObject().put("handlerName", name).put("data", data ?: JSONObject.NULL)
        // callbackId is added only when given, which is what makes the handler answer the page.
        callbackId?.let { message.put("callbackId", it) }
        webView.onMessage(message.toString())
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun showToastShowsTheContentThePageSends() {
        webView.registerHandler("showToast", ShowToastHandler())

        pageCalls("showToast", JSONObject().put("content", "Saved to your wish list"))

        val toastView = ShadowToast.getLatestToast().view!!
        assertEquals("Saved to your wish list", toastView.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun showToastWithoutContentShowsNothing() {
        webView.registerHandler("showToast", ShowToastHandler())

        // Both a non-JSON string and an object without content must produce no toast at all.
        pageCalls("showToast", "not json")
        pageCalls("showToast", JSONObject())

        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun doLoginOpensLoginAndAnswersThePageWithTheResult() {
        val handler = DoLoginHandler()
        webView.registerHandler("doLogin", handler)

        // Besides opening login, the handler has to remember cb_1 so that its later answer can
        // name that call.
        pageCalls("doLogin", null, callbackId = "cb_1")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.account.ui.user.activity.LoginActivity", opened.component?.className)

        // The login result is posted on the bus, and the handler's reply is sent once the looper
        // runs.
        EventBus.post(BusEvent(3, true))
        ShadowLooper.idleMainLooper()

        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("\"responseId\":\"cb_1\""))
        // The escaped quotes show that the result is sent as a JSON string nested inside the
        // response message.
        assertTrue(script, script.contains("\\\"success\\\":true"))
        // The handler listens on the bus, so it is removed here to stop it answering later tests'
        // events.
        EventBus.unregister(handler)
    }
}
