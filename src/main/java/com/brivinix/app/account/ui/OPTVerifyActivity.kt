/*
 * Runs the verification-code step shared by login, binding or updating an email or phone, binding
 * a phone during login, and account unregistration, with the case chosen by the extra_type extra.
 * initView inflates the content into contentLayout, keeps confirm disabled until a code is typed
 * and starts the resend countdown. submitCode and resendCode each branch on pageType to a
 * different AccountViewModel call. The events observed in onViewReady close the page with
 * RESULT_OK on success, route to phone binding when asked, and restart the countdown when a code
 * is sent again. countDownTimer is shared by every restart and is cancelled in onDestroy.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.account.binding.OptVerifyBinding
import bind.BindPageType
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.account.bean.codeToAuthWayObject
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.brivinix.app.common.bean.BindFrom
import com.brivinix.app.common.bean.BindType
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2

/**
 * 验证码页：登录、绑定邮箱/手机号、注销账号共用。验证码已由上一页发出，这里输入并提交，可重新发送
 */
@AndroidEntryPoint
@Router(path = "user/opt_verify")
class OPTVerifyActivity : Hilt_OPTVerifyActivity<OptVerifyBinding>() {

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Extras are read lazily on first use in initView or a click; a missing string extra becomes
     * an empty string.
     */
    private val authWay by lazy { intent.getStringExtra("extra_data").orEmpty() }
    private val loginName by lazy { intent.getStringExtra("extra_key_word").orEmpty() }
    /**
     * Defaults to LOGIN when no extra_type is passed.
     */
    private val pageType by lazy { BindPageType.of(intent.getIntExtra("extra_type", BindPageType.LOGIN.code)) }
    /**
     * Passed as the source argument of the bind and login-bind calls.
     */
    private val source by lazy { intent.getStringExtra("extra_id") ?: "0" }
    private val email by lazy { intent.getStringExtra("extra_email").orEmpty() }
    /**
     * Null when the extra is absent, so an omitted value stays distinct from a passed 0.
     */
    private val subscribeState by lazy {
        if (intent.hasExtra("extra_subscribe")) intent.getIntExtra("extra_subscribe", 0) else null
    }

    /**
     * Both lateinit views are assigned in initView; startCountDown reads resendView, so it must
     * not run before initView.
     */
    private lateinit var codeInput: EditText
    private lateinit var resendView: TextView
    /**
     * Keeps the running timer so a restart or onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun inflateBinding() = OptVerifyBinding.inflate(layoutInflater)

    override fun OptVerifyBinding.initView(savedInstanceState: Bundle?) {
        val content = LayoutInflater.from(this@OPTVerifyActivity)
            .inflate(R.layout.account_fragment_opt_verify, contentLayout, true)
        // Any authWay other than the email code, including an empty one, gets the phone wording.
        val isEmail = authWay == AuthWay.EMAIL_AUTH.code
        content.findViewById<TextView>(R.id.tv_title).setText(
            if (isEmail) R.string.account_title_email_verification_code else R.string.account_title_phone_verification_code
        )
        content.findViewById<TextView>(R.id.tv_tip).text = getString(
            if (isEmail) R.string.account_title_verify_code_sent_email else R.string.account_title_verify_code_sent_phone,
            loginName
        )
        val confirm = content.findViewById<TextView>(R.id.btn_confirm)
        codeInput = content.findViewById(R.id.et_code_input)
        // Confirm follows the text: typing "1" enables it at alpha 1, and clearing the field
        // disables it at alpha 0.4.
        codeInput.doAfterTextChanged {
            confirm.isEnabled = !it.isNullOrEmpty()
            confirm.alpha = if (it.isNullOrEmpty()) 0.4f else 1f
        }
        // Matches the empty field at start, because doAfterTextChanged fires only on later edits.
        confirm.isEnabled = false
        confirm.alpha = 0.4f
        confirm.setOnClickListener { submitCode(codeInput.text.toString()) }
        resendView = content.findViewById(R.id.tv_resend)
        resendView.setOnClickListener { resendCode() }
        // The previous page already sent a code, so the resend wait starts at once.
        startCountDown()
    }

    override fun onViewReady() {
        viewModel.events.observe(this) {
            when (it) {
                is Event.ShowLoading -> showLoading()
                is Event.HideLoading -> hideLoading()
                is Event.ShowToast -> {
                    hideLoading()
                    // A null message is shown as an empty string.
                    if (it.isServerError) showServerError(it.msg ?: "") else showClientError(it.msg ?: "")
                }
                // 记下这次的登录方式，下次登录页默认选中它（0 邮箱 1 手机 2 Google）
                is Event.LoginSuccess -> {
                    // Maps signUpType to 0, 1 or 2; any other type is sent as -1.
                    viewModel.dispatch(
                        AccountViewModel.Action.UpdateLastLoginMethod(
                            when (it.userInfo.signUpType) {
                                AccountInfo.SignUpType.EMAIL.type -> 0
                                AccountInfo.SignUpType.PHONE.type -> 1
                                AccountInfo.SignUpType.GOOGLE.type -> 2
                                else -> -1
                            }
                        )
                    )
                    hideLoading()
                    setResult(RESULT_OK)
                    finish()
                }
                // 验证通过：绑定、注销都回到上一页
                is Event.VerifyBindSuccess, is Event.UnregisterSuccess -> {
                    hideLoading()
                    setResult(RESULT_OK)
                    finish()
                }
                // 登录的账号没有手机号：去绑定手机号，提示语为场景 13 的标题
                is Event.RoutBind -> Router2.build("user/bind_update_notify")
                    .putInt("extra_type", BindType.PHONE.type)
                    .putInt("extra_from", BindFrom.Register.from)
                    .putString("extra_url", it.icon)
                    .putString("extra_email", it.email)
                    .open(this)
                // 验证码已重新发出
                is Event.OPTVerify, is Event.UpdateBindEmailPhone, is Event.DeleteAccountSuccess -> {
                    hideLoading()
                    // Restarting cancels any timer still running, so the 60 s wait begins again
                    // from the new send.
                    startCountDown()
                }

                else -> {}
            }
        }
    }

    /**
     * Loading is shown before the request; the observer hides it on a toast or on any of the
     * success events.
     */
    private fun submitCode(code: String) {
        showLoading()
        when (pageType) {
            BindPageType.LOGIN -> viewModel.loginWithCode(loginName, authWay, code, subscribeState = subscribeState)
            BindPageType.BIND_UPDATE_EMAIL_PHONE -> viewModel.verifyBind(loginName, authWay, code, source)
            // Only this branch also passes the page type's code as a string and the email extra.
            BindPageType.LOGIN_BIND_PHONE -> viewModel.verifyLoginBind(loginName, authWay, code, source, pageType.code.toString(), email)
            BindPageType.UNREGISTER -> viewModel.unregisterAccount(code)
        }
    }

    /**
     * Resend shows no loading and does not restart the countdown itself; the countdown restarts
     * when the view model reports a send event.
     */
    private fun resendCode() {
        when (pageType) {
            // If authWay maps to no AuthWay, nothing is sent and the tap has no effect.
            BindPageType.LOGIN -> codeToAuthWayObject(authWay)?.let {
                viewModel.loginWithAuthWay(loginName, it, subscribeState)
            }
            BindPageType.BIND_UPDATE_EMAIL_PHONE, BindPageType.LOGIN_BIND_PHONE ->
                viewModel.bindUpdateEmailPhone(authWay, loginName, source)
            BindPageType.UNREGISTER -> viewModel.deleteAccount()
        }
    }

    /** 60 秒内不能重发 */
    private fun startCountDown() {
        // Cancelling first keeps at most one timer updating resendView.
        countDownTimer?.cancel()
        resendView.isEnabled = false
        // Runs 60 s with 1 s ticks; onTick shows whole seconds by integer division, so 59_500 ms
        // remaining displays 59.
        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                resendView.text = getString(
                    R.string.account_text_resend_verification_code_countdown,
                    (millisUntilFinished / 1000).toInt()
                )
            }

            // Resend becomes tappable again only when the timer finishes.
            override fun onFinish() {
                resendView.isEnabled = true
                resendView.setText(R.string.account_text_resend_verification_code)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops ticks after destruction so they no longer touch the views.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
