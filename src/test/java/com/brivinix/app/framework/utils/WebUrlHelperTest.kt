/*
 * Calls WebUrlHelper.shouldOverrideUrlLoadingByApp with a plain AppCompatActivity and checks its
 * three outcomes. Web addresses return false and start nothing. A scheme that an installed app
 * declares returns true and starts a VIEW intent. An unknown scheme returns true and shows a
 * dialog without starting anything. Installed apps are simulated by registering an activity and
 * its intent filter on the shadow package manager.
 */
package com.brivinix.app.framework.utils

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextHolder
import com.brivinix.app.framework.R
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.widget.toast.ToastSub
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** L1: which links of an in-app web page leave the WebView, and how. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class WebUrlHelperTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        ToastSub.init(app)
        // A bare AppCompatActivity is enough here because the helper needs only a context that can
        // start activities and show dialogs.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun webLinksStayInThePage() {
        // Both http(s) and about: addresses return false, so the WebView keeps them.
        assertFalse(WebUrlHelper.shouldOverrideUrlLoadingByApp(activity, "https://127.0.0.1/h5/faq"))
        assertFalse(WebUrlHelper.shouldOverrideUrlLoadingByApp(activity, "about:blank"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLinkAnInstalledAppHandlesOpensThatApp() {
        val url = "chatapp://send?text=hi"
        val chatApp = ComponentName("com.example.chat", "com.example.chat.Send")
        // Registers the app's activity and a VIEW filter for the chatapp scheme, so the package
        // manager can resolve the link to it.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(chatApp)
            addIntentFilterForActivity(chatApp, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // An app that opens links from web pages declares its link activity browsable.
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("chatapp")
            })
        }

        assertTrue(WebUrlHelper.shouldOverrideUrlLoadingByApp(activity, url))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(url), started.data)
        // The intent has no component, so the system chooses the handling app from the URI alone.
        assertNull(started.component)
    }

    @Test
    fun aLinkNoAppHandlesIsKeptOutAndTheUserIsAsked() {
        // No activity is registered for this scheme, so the helper returns true and asks the user
        // rather than letting the WebView load it.
        assertTrue(WebUrlHelper.shouldOverrideUrlLoadingByApp(activity, "nosuchapp://open"))

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.framework_webview_intent_to_other_app_tips),
            dialog.findViewById<TextView>(R.id.tv_title).text.toString()
        )
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
