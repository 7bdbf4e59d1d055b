package com.brivinix.app.account.ui

import account.AccountManager
import android.widget.TextView
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Settings (I7) and log out (I3): opened from the Me tab, log out, confirmed in its dialog, signs the user out at the shop and here, closes the settings and leaves the tab to a guest. */
class AccountSettingActivityTest : AppStartTest() {

    @Test
    fun confirmedLogOutSignsTheUserOutAndCloses() {
        StandInUser("settings-logout@example.com")
        val tab = MeTab()
        val activity = tab.open(R.id.second_setting, AccountSettingActivity::class.java)

        tap(activity.binding.logoutBtn)
        tap(ShadowDialog.getLatestDialog().findViewById(com.brivinix.app.framework.R.id.btn_right))
        StandInUser.await("the settings closed") { activity.isFinishing.takeIf { it } }
        assertFalse(AccountManager.isLoggedIn())
        StandInUser.await("the guest's tab") {
            tab.view.findViewById<TextView>(R.id.login_user_name).text?.toString()?.takeIf { it == "Log in / Sign up" }
        }
    }
}
