package com.brivinix.app.account.ui.user.activity

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import account.AccountManager
import app.address.areacode.AreaCodeSelectDialog
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.started
import com.brivinix.app.account.ui.OPTVerifyActivity
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import kotlinx.coroutines.runBlocking
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import userinfo.UserInfoManager
import java.time.Duration

/** I2: a guest's Me tab header opens the login screen on its form; e-mail, chosen by a finger, gets a code and the code the shop sent signs in (without a phone, the user is led to bind one, which joins the e-mail's account); the phone's country code opens the codes. */
class LoginActivityTest : AppStartTest() {

    private lateinit var login: LoginActivity

    /** The login form, as a guest reaches it: the Me tab's header opens the login link, which the link screen opens. */
    private fun loginForm(): LoginFragment {
        runBlocking { AccountManager.logout() }
        val link = MeTab().tapOpens(R.id.user_info_layout)!!
        val linkScreen = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)).setup().get()
        val opened = await("the login screen") { started(linkScreen) }
        assertEquals(LoginActivity::class.java.name, opened.component?.className)
        login = Robolectric.buildActivity(LoginActivity::class.java, opened).setup().get()
        while (shadowOf(login).nextStartedActivityForResult != null) Unit // the screens started on the way here
        val form = await("the login form") { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        // The shop's banner, laid out over the form when its answer and picture come, moves the form down: a finger waits for it.
        await("the login banner") { form.mBinding.loginAdPost.height.takeIf { it > 0 } }
        return form
    }

    @Test
    fun theCodeSentToTheEmailSignsIn() {
        val email = "login-screen@example.com"
        val form = loginForm().mBinding
        tap(form.methodEmailLoginBtn)
        form.emailEditText.setText(email)
        tap(form.authLoginBtn)

        // The shop sends a code, and the screen asks for it on the verification page.
        val verifyIntent = await("the verification page") { shadowOf(login).nextStartedActivityForResult }
        assertEquals(OPTVerifyActivity::class.java.name, verifyIntent.intent.component?.className)
        val verify = Robolectric.buildActivity(OPTVerifyActivity::class.java, verifyIntent.intent).setup().get()
        verify.findViewById<EditText>(R.id.et_code_input).setText(StandInServer.shared().lastCode(email))
        tap(verify.findViewById(R.id.btn_confirm))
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

    /** The codes' sheet, opened by the phone's country code, closes with its close. */
    @Test
    fun thePhonesCountryCodeOpensTheShopsCodes() {
        val fragment = loginForm()
        tap(fragment.mBinding.methodPhoneLoginBtn)
        tap(fragment.mBinding.selectCountryCodeLayout)
        val codes = await("the codes' list") { fragment.childFragmentManager.findFragmentByTag("CountryCodeSelectedDialog") as? AreaCodeSelectDialog }
        tap(codes.mBinding.titleBar.closeBtn)
        await("the codes' sheet closed") { Unit.takeIf { fragment.childFragmentManager.findFragmentByTag("CountryCodeSelectedDialog") == null } }
    }

    /** Submit with an e-mail that is no e-mail: the form says so, and no loading stays over the form. */
    @Test
    fun anInvalidEmailLeavesNoLoadingOnTheForm() {
        val form = loginForm()
        tap(form.mBinding.methodEmailLoginBtn)
        form.mBinding.emailEditText.setText("not-an-email")
        tap(form.mBinding.authLoginBtn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(form.mBinding.emailInvalidInputTip.isShown)
        assertFalse(form.getLoadingView().isShowing)
    }
}
