package com.brivinix.app.account.ui.user.activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import account.AccountManager
import appcontext.AppContextHolder
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.account.R
import com.brivinix.app.account.ui.OPTVerifyActivity
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.message.StandInUser.Companion.await
import kotlinx.coroutines.runBlocking
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2
import stubs.server.StandInServer
import userinfo.UserInfoManager

/** I2: the login screen opens on its form, sends a code to the email, and the code the shop sent signs in; without a phone, the user is led to bind one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class LoginActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    @Test
    fun theCodeSentToTheEmailSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        ToastSub.init(app)
        Router2.init(app)
        val email = "login-screen@example.com"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = await("the login form") { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }.mBinding
        form.methodEmailLoginBtn.performClick()
        form.emailEditText.setText(email)
        form.authLoginBtn.performClick()

        // The shop sends a code, and the screen asks for it on the verification page.
        val verifyIntent = await("the verification page") { shadowOf(login).nextStartedActivityForResult }
        assertEquals(OPTVerifyActivity::class.java.name, verifyIntent.intent.component?.className)
        val verify = Robolectric.buildActivity(OPTVerifyActivity::class.java, verifyIntent.intent).setup().get()
        verify.findViewById<EditText>(R.id.et_code_input).setText(StandInServer.shared().lastCode(email))
        verify.findViewById<TextView>(R.id.btn_confirm).performClick()
        await("signed in") { verify.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertTrue(UserInfoManager.isLoggedIn())
        // The account has no phone: the user is led to bind one.
        val bind = shadowOf(verify).nextStartedActivity
        assertEquals(BindUpdateNotifyMethodActivity::class.java.name, bind.component?.className)
        assertEquals(email, bind.getStringExtra("extra_email"))

        // The login screen closes with the result.
        shadowOf(login).receiveResult(verifyIntent.intent, Activity.RESULT_OK, null)
        assertTrue(login.isFinishing)
        runBlocking { AccountManager.logout() }
    }
}
