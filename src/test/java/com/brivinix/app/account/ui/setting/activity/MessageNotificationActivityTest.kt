package com.brivinix.app.account.ui.setting.activity

import android.provider.Settings
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.open
import com.brivinix.app.account.ui.AccountSettingActivity
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import userinfo.UserInfoManager

/** Notification settings (I12), opened from the Me tab's settings: the screen shows the e-mail that gets the updates, and its switch, tapped, opens the system's notification settings for the app. */
class MessageNotificationActivityTest : AppStartTest() {

    @Test
    fun showsTheEmailAndTheSwitchOpensTheSystemSettings() {
        StandInUser("notify-settings@example.com")
        val tab = MeTab()
        StandInUser.await("the user's info from the shop") { UserInfoManager.getUserInfo()?.email?.takeIf { it == "notify-settings@example.com" } }
        val settings = tab.open(R.id.second_setting, AccountSettingActivity::class.java)
        val activity = open(settings, settings.binding.lyMessageNotification, MessageNotificationActivity::class.java)
        assertEquals("notify-settings@example.com", activity.binding.emailPhoneLayout.bindEmailContent.text.toString())

        tap(activity.binding.switchIcon)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(activity.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
