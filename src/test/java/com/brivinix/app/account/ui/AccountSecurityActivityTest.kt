package com.brivinix.app.account.ui

import bind.BindPageType
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** I8: deleting the account from account security makes the shop send a code, and the code page opens to confirm it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class AccountSecurityActivityTest {

    @Test
    fun deletingTheAccountOpensTheCodePage() {
        // Router2 gets the Application before the screen opens.
        Router2.init(RuntimeEnvironment.getApplication())
        StandInUser("security@example.com")
        val activity = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()

        activity.binding.btnUnregisterAccount.performClick()
        // Waits until the screen has started an activity for a result, then reads that intent.
        val verify = await("the code page") { shadowOf(activity).nextStartedActivityForResult }.intent
        assertEquals(OPTVerifyActivity::class.java.name, verify.component?.className)
        // getIntExtra returns 0 when the extra is missing, so a missing type fails this check.
        assertEquals(BindPageType.UNREGISTER.code, verify.getIntExtra("extra_type", 0))
        assertEquals("2", verify.getStringExtra("extra_data")) // the code went by e-mail
    }
}
