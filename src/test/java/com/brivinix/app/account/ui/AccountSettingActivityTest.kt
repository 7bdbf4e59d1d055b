package com.brivinix.app.account.ui

import account.AccountManager
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.R
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings (I7) and log out (I3): log out, confirmed in its dialog, signs the user out at the shop and here, and closes the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class AccountSettingActivityTest {

    @Test
    fun confirmedLogOutSignsTheUserOutAndCloses() {
        StandInUser("settings-logout@example.com")
        val activity = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()

        activity.binding.logoutBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_right).performClick()
        StandInUser.await("the settings closed") { activity.isFinishing.takeIf { it } }
        assertFalse(AccountManager.isLoggedIn())
    }
}
