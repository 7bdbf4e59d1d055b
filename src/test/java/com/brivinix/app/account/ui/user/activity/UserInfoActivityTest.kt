package com.brivinix.app.account.ui.user.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.account.R
import com.brivinix.app.account.vm.UserInfoViewModel
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Profile edit (I4): the birthday confirmed in the profile's date sheet goes to the shop and, once it took it, shows on the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class UserInfoActivityTest {

    @Test
    fun theConfirmedBirthdayIsSavedAndShown() {
        StandInUser("profile-birthday@example.com")
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        StandInUser.await("the profile") { ViewModelProvider(activity)[UserInfoViewModel::class.java].userInfoData.value }

        activity.binding.lyBirthday.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val shown = StandInUser.await("the birthday") { activity.binding.tvBirthday.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("2000-01-01", shown) // the sheet opens on 1 January 2000
    }
}
