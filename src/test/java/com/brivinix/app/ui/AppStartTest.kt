package com.brivinix.app.ui

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import com.brivinix.app.AppApplication
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.time.Duration

/** The set-up of the start's screen tests: the manifest's Application, made after the backend stand-in is up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
abstract class AppStartTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /** The class of the activity that the screen under test started last, if any. */
    protected fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * The home's welcome popup, which the stand-in sends until its close is reported, comes up over [main]: its
     * picture, tapped by a finger, opens its link (left unanswered) and the popup goes, unreported, as the other tests expect it.
     */
    protected fun pastTheWelcomePopup(main: Activity) {
        if ("{\"popup\":\"welcome\"}" in StandInServer.shared().popupCloses().map { it.toString() }) return
        tap(StandInUser.await("the popup") { main.window.decorView.findViewById<ImageView>(com.brivinix.app.home.R.id.img_normal)?.takeIf { it.isShown && it.drawable != null } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        nextStarted()
    }
}
