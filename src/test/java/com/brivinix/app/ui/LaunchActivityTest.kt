package com.brivinix.app.ui

import com.brivinix.app.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A3: the launcher, under the app's own Application, hands a guest on to the main screen and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class LaunchActivityTest {

    @Test
    fun aGuestIsHandedOnToTheMainScreen() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(launch).nextStartedActivity
        assertEquals("com.brivinix.app.ui.MainActivity", next?.component?.className)
        assertTrue(launch.isFinishing)
    }
}
