package com.brivinix.app.account.ui.setting.activity

import android.provider.Settings
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import userinfo.UserInfoManager

/** Notification settings (I12): the screen shows the e-mail and phone that get the updates, and its switch opens the system's notification settings for the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class MessageNotificationActivityTest {

    @Test
    fun showsTheEmailAndTheSwitchOpensTheSystemSettings() {
        // The signed-in user's info, as the account tab holds it after fetching it from the shop.
        UserInfoManager.setUserInfo(UserInfoBean("7", email = "notify-settings@example.com", phoneNumber = "5550100"))
        val activity = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        val shown = activity.binding.emailPhoneLayout
        assertEquals("notify-settings@example.com", shown.bindEmailContent.text.toString())
        assertEquals("5550100", shown.bindPhoneContent.text.toString())

        activity.binding.switchIcon.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(activity.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
