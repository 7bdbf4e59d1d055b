package com.brivinix.app.ui

import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A3: the launcher, under the app's own Application, hands a guest or a signed-in user on to the main screen and closes. */
class LaunchActivityTest : AppStartTest() {

    @Test
    fun aSignedInUserIsHandedOnToTheMainScreenAsAGuestIs() {
        StandInUser("launch-signed-in@example.com")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertEquals("com.brivinix.app.ui.MainActivity", nextStarted())
        assertTrue(launch.isFinishing)
    }
}
