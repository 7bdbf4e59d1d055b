package com.brivinix.app.ui

import androidx.recyclerview.widget.RecyclerView
import app.home.ui.HomeFragment
import com.brivinix.app.AppApplication
import com.brivinix.app.message.StandInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brivinix.app.framework.utils.CacheUtils
import storage.StorageProperties
import stubs.server.StandInServer

/**
 * A3: the launcher, under the app's own Application, hands a guest on to the main screen and closes;
 * for a signed-in user it stays and shows the home tab, filled from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class LaunchActivityTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /** The device cache outlives a test: leave no signed-in user behind for the tests that follow. */
    @After
    fun forgetTheDevice() {
        CacheUtils.getDeviceCache().clear()
    }

    @Test
    fun aGuestIsHandedOnToTheMainScreen() {
        // The device cache outlives a test: forget a user that an earlier test signed in.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.ui.MainActivity", next?.component?.className)
        assertTrue(launch.isFinishing)
    }

    @Test
    fun aSignedInUserSeesTheHomeTabFilledFromTheStandIn() {
        StandInUser("launch-signed-in@example.com")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        assertFalse(launch.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val home = launch.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val feed = home.requireView().findViewById<RecyclerView>(com.brivinix.app.home.R.id.rv_list)
        StandInUser.await("the home feed") { feed.adapter?.itemCount?.takeIf { it > 0 } }
        // Signed in, the home tab hides its sign-in tip.
        assertFalse(home.requireView().findViewById<android.view.View>(com.brivinix.app.home.R.id.layout_login).isShown)
    }
}
