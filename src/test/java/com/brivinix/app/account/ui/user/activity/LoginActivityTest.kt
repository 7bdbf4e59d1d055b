package com.brivinix.app.account.ui.user.activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import account.AccountManager
import app.address.areacode.AreaCodeSelectDialog
import appcontext.AppContextHolder
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.account.R
import com.brivinix.app.account.ui.OPTVerifyActivity
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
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

/** I2: the login screen opens on its form, sends a code to the email, and the code the shop sent signs in; without a phone, the user is led to bind one, which joins the e-mail's account. */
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

        // The phone, once its code is in, is added to the e-mail's account, which stays signed in.
        val account = UserInfoManager.getUserInfoLiveData().value!!.userId
        deviceOnline()
        val page = Robolectric.buildActivity(BindUpdateNotifyMethodActivity::class.java, bind).setup().get()
        tap(page.binding.selectCountryCodeLayout)
        val codes = await("the codes' list") { page.supportFragmentManager.findFragmentByTag("CountryCodeSelectedDialog") as? AreaCodeSelectDialog }
        tap(await("Canada's code") { codes.mBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView })
        page.binding.phoneEditText.setText("4163214567")
        tap(page.binding.btnNext)
        val phoneIntent = await("the phone's verification page") {
            shadowOf(page).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == OPTVerifyActivity::class.java.name }
        }
        val phoneVerify = Robolectric.buildActivity(OPTVerifyActivity::class.java, phoneIntent).setup().get()
        phoneVerify.findViewById<EditText>(R.id.et_code_input).setText(StandInServer.shared().lastCode("1+4163214567"))
        tap(phoneVerify.findViewById(R.id.btn_confirm))
        val user = await("the phone bound") { UserInfoManager.getUserInfoLiveData().value?.takeIf { it.phoneNumber == "1+4163214567" } }
        assertEquals(account, user.userId)
        assertEquals(email, user.email)
        runBlocking { AccountManager.logout() }
    }
}
