/*
 * Opens the profile screen from the Me tab for a new user in each test and drives it by taps: the
 * birthday sheet's confirm, the phone row, and the delete button with its confirm dialog. The
 * profile helper waits for the view model's user info before returning, so every tap lands on a
 * filled screen. Results are read from the screen's text, from the intent of the next started
 * activity, or from the latest dialog.
 */
package com.brivinix.app.account.ui.user.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.ui.UnregisterSuccessActivity
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity
import com.brivinix.app.account.vm.UserInfoViewModel
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile, opened from the Me tab's header: its birthday (I4), its phone row (I6) and its delete (I5), each tapped by a finger. */
class UserInfoActivityTest : AppStartTest() {

    /**
     * The e-mail names the user, and each test here passes a different one.
     */
    private fun profile(email: String): UserInfoActivity {
        StandInUser(email)
        val activity = MeTab().open(R.id.user_info_layout, UserInfoActivity::class.java)
        // The view model comes from the activity's own ViewModelProvider, so it is the instance
        // the screen observes, and a non-null userInfoData means the profile has loaded.
        StandInUser.await("the profile") { ViewModelProvider(activity)[UserInfoViewModel::class.java].userInfoData.value }
        return activity
    }

    @Test
    fun theConfirmedBirthdayIsSavedAndShown() {
        val activity = profile("profile-birthday@example.com")
        tap(activity.binding.lyBirthday)
        // The sheet is confirmed without being moved, so the saved date is the one it opens on.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        // The field is empty until the save comes back, so the first non-empty text is the saved
        // birthday.
        val shown = StandInUser.await("the birthday") { activity.binding.tvBirthday.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("2000-01-01", shown) // the sheet opens on 1 January 2000
    }

    @Test
    fun thePhoneRowOpensThePhonesBindPage() {
        val activity = profile("profile-phone@example.com")
        tap(activity.binding.lyNotify.phoneOpLayout)
        val bind = shadowOf(activity).nextStartedActivity
        assertEquals(BindUpdateNotifyMethodActivity::class.java.name, bind.component?.className)
        // The default of -1 makes a missing extra_type fail rather than pass as some bind type.
        assertEquals(BindType.PHONE.type, bind.getIntExtra("extra_type", -1))
    }

    @Test
    fun aConfirmedDeleteDeletesTheAccount() {
        val activity = profile("profile-delete@example.com")
        tap(activity.binding.btnUnregisterAccount)
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_content).text.toString()
        // The content is passed as the message, so a failure prints the whole warning.
        assertTrue(content, "undone. Your orders" in content) // the two sentences of the warning, a space between
        tap(dialog.findViewById<View>(com.brivinix.app.framework.R.id.btn_left))
        // nextStartedActivity stays null until the delete's answer starts the next screen.
        val done = StandInUser.await("the deleted page") { shadowOf(activity).nextStartedActivity }
        assertEquals(UnregisterSuccessActivity::class.java.name, done.component?.className)
    }
}
