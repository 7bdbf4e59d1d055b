/*
 * Sets the version name in AppContextHolder, builds AboutUsActivity through setup, and checks the
 * version line, prefixed "V ", and the toolbar title.
 */
package com.brivinix.app.account.ui.setting.activity

import android.widget.TextView
import appcontext.AppContextHolder
import com.brivinix.app.account.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** About us (I11): the screen shows the version the application set at start, under its title. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun showsTheAppVersion() {
        // Set before the activity is built, so the screen shows this version.
        AppContextHolder.setVersionName("2.0.0") // as AppApplication.onCreate does
        val controller = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("V 2.0.0", activity.binding.tvVersion.text.toString())
        assertEquals(activity.getString(R.string.account_setting_about_us),
            activity.findViewById<TextView>(com.brivinix.app.framework.R.id.toolbar_title).text.toString())
        // Takes the activity down through pause, stop and destroy at the end of the test.
        controller.pause().stop().destroy()
    }
}
