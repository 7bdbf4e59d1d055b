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
import com.brivinix.app.framework.utils.CacheUtils
import storage.StorageProperties

/** A3: the launcher, under the app's own Application, hands a guest on to the main screen and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class LaunchActivityTest {

    @Test
    fun aGuestIsHandedOnToTheMainScreen() {
        // The device cache outlives a test: forget a user that an earlier test signed in.
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.ui.MainActivity", next?.component?.className)
        assertTrue(launch.isFinishing)
    }
}
