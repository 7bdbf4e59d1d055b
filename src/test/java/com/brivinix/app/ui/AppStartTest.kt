package com.brivinix.app.ui

import com.brivinix.app.AppApplication
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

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
}
