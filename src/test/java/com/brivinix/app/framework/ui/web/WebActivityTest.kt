/*
 * Opens WebActivity with an address extra and checks what its AppWebView loads and how its
 * WebViewClient and WebChromeClient react. Each screen is built through open(), which records the
 * controller so tearDown can take it down through pause, stop and destroy. Link handling is tested
 * by calling shouldOverrideUrlLoading directly with a hand-built WebResourceRequest. Started
 * intents are read from the activity's shadow, dialogs from ShadowDialog, and the bridge message
 * is delivered through onMessage.
 */
package com.brivinix.app.framework.ui.web

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import appcontext.AppContextHolder
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.R
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.framework.widget.webview.AppWebView
import login.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.Router2

/** L1: the in-app web page loads its address with the language, hands app links on, and pushBack closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class WebActivityTest {

    /**
     * Holds every screen opened in a test so that tearDown can destroy all of them, including ones
     * that already finished.
     */
    private val screens = mutableListOf<ActivityController<WebActivity>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        ToastSub.init(app)
        Router2.init(app)
    }

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
    }

    /**
     * A null url puts a null extra on the intent, which is the missing-address case.
     */
    private fun open(url: String?) = Robolectric.buildActivity(
        WebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("extra_url", url)
    ).also { screens += it }.setup().get()

    /**
     * The WebView is not in the layout file; the page adds it as the first child of this
     * container.
     */
    private fun webViewOf(activity: WebActivity) =
        activity.findViewById<ViewGroup>(R.id.fl_web_container).getChildAt(0) as AppWebView

    /**
     * The request looks like a main-frame GET that the user started with a tap, so only its URL
     * differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun thePageLoadsWithTheLanguageAdded() {
        val activity = open("http://127.0.0.1/help?x=1")
        val lang = LoginManager.currentLanguage().code()
        // The address already has a query string, so the language is appended with & rather than
        // ?.
        assertEquals("http://127.0.0.1/help?x=1&lang=$lang", shadowOf(webViewOf(activity)).lastLoadedUrl)
    }

    @Test
    fun anAddressThatHasALanguageKeepsIt() {
        // An address that already has a lang parameter is loaded unchanged rather than given a
        // second one.
        val activity = open("http://127.0.0.1/help?lang=fr")
        assertEquals("http://127.0.0.1/help?lang=fr", shadowOf(webViewOf(activity)).lastLoadedUrl)
    }

    @Test
    fun withoutAnAddressTheScreenCloses() {
        assertTrue(open(null).isFinishing)
    }

    @Test
    fun linksOfOtherKindsLeaveThePage() {
        val activity = open("http://127.0.0.1/help")
        val webView = webViewOf(activity)
        val client = webView.webViewClient
        val started = shadowOf(activity)

        // A returned false means the WebView loads the link itself, so no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://127.0.0.1/next")))
        assertNull(started.nextStartedActivity)

        // Each accepted link starts exactly one intent, and that intent is read before the next
        // link is tried.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:123456")))
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:123456", it.dataString)
        }
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@127.0.0.1")))
        assertEquals(Intent.ACTION_SENDTO, started.nextStartedActivity.action)

        // An app link goes to the deep-link router, tagged with where it came from.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("shopapp://app.shop.example/vsm/myCoupon")))
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("h5_activity", it.data?.getQueryParameter("from"))
            assertEquals(DeepLinkActivity::class.java.name, activity.packageManager.resolveActivity(it, 0)?.activityInfo?.name)
        }

        // Another app's intent link asks first and starts nothing until confirmed.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://scan/#Intent;scheme=zxing;end")))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun aMailOrPhoneLinkOnADeviceWithoutSuchAppKeepsThePage() {
        val activity = open("http://127.0.0.1/help")
        val webView = webViewOf(activity)
        // No mail app and no dialer is installed: starting one fails as on such a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request("mailto:help@127.0.0.1")))
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request("tel:123456")))
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }
        // The failure is absorbed: both links are still reported as handled, and the page stays
        // open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPageAskingForTheLocationIsNotGivenIt() {
        val activity = open("http://127.0.0.1/help")
        var allowed: Boolean? = null
        // The callback records the allow value that the client passes, and the test expects it to
        // be false.
        shadowOf(webViewOf(activity)).webChromeClient
            .onGeolocationPermissionsShowPrompt("http://127.0.0.1", GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        assertEquals(false, allowed)
    }

    @Test
    fun pushBackFromThePageClosesTheScreen() {
        val activity = open("http://127.0.0.1/help")
        // The same JSON shape a page sends through the bridge; data is null because pushBack needs
        // none.
        webViewOf(activity).onMessage("""{"handlerName":"pushBack","data":null}""")
        assertTrue(activity.isFinishing)
    }
}
