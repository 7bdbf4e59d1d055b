package com.brivinix.app.framework.ui.deeplink

import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.ActivityManager
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import router.Router2

/** The app as a link finds it: the router set up and, when [running], the main screen already made; the links opened are closed after the test. */
class DeepLinks(private val running: Boolean = true) : ExternalResource() {
    private val opened = mutableListOf<ActivityController<DeepLinkActivity>>()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Router2.init(app)
        ActivityManager.mainActivityCreated = running
    }

    /** Opens [link] as the system hands it to the app. */
    fun open(link: String): DeepLinkActivity = Robolectric.buildActivity(
        DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
    ).also { opened += it }.setup().get()

    /** The screen that the link started, if any. */
    fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    override fun after() {
        // Screens left on the bus would answer other tests' events.
        opened.forEach { it.destroy() }
        ActivityManager.mainActivityCreated = false
        // A link left waiting would open on a later test's main screen.
        NotificationMessageManager.getInstance().currentUserName = null
    }
}
