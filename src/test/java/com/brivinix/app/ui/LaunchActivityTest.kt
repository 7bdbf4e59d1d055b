package com.brivinix.app.ui

import androidx.recyclerview.widget.RecyclerView
import app.home.ui.HomeFragment
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * A3: the launcher, under the app's own Application, hands a guest on to the main screen and closes;
 * for a signed-in user it stays and shows the home tab, filled from the backend stand-in.
 */
class LaunchActivityTest : AppStartTest() {

    @Test
    fun aGuestIsHandedOnToTheMainScreen() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertEquals("com.brivinix.app.ui.MainActivity", nextStarted())
        assertTrue(launch.isFinishing)
    }

    @Test
    fun aSignedInUserSeesTheHomeTabFilledFromTheStandIn() {
        StandInUser("launch-signed-in@example.com")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        assertFalse(launch.isFinishing)
        assertNull(nextStarted())
        val home = launch.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val feed = home.requireView().findViewById<RecyclerView>(com.brivinix.app.home.R.id.rv_list)
        StandInUser.await("the home feed") { feed.adapter?.itemCount?.takeIf { it > 0 } }
        // Signed in, the home tab hides its sign-in tip.
        assertFalse(home.requireView().findViewById<android.view.View>(com.brivinix.app.home.R.id.layout_login).isShown)
    }
}
