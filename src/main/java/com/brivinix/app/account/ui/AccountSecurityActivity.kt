/*
 * Shows how the account was signed up and its email or phone number. The unregister button asks
 * the view model to delete the account. The resulting DeleteAccountSuccess event opens the
 * verification page with the UNREGISTER type through verifyLauncher. An OK result from that page
 * logs out, opens the unregister-success page and closes this screen.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.account.binding.AccountSecurityBinding
import app.framework.extension.KotlinExtendUtils.setSingleClick
import bind.BindPageType
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2
import userinfo.UserInfoManager

/**
 * 账号安全：显示注册方式；注销账号时先发送验证码，验证通过后进入注销成功页
 */
@AndroidEntryPoint
@Router(path = "/user/account_security")
class AccountSecurityActivity : Hilt_AccountSecurityActivity<AccountSecurityBinding>() {

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val verifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result, such as leaving the verification page with back, leaves both the
            // account and this screen as they were.
            if (it.resultCode == RESULT_OK) {
                // 账号已注销：清掉本地登录信息
                viewModel.logout()
                // Navigates before finishing, so the success page opens from this screen before it
                // closes.
                Router2.build("user/unregister_success").navigate(this)
                finish()
            }
        }

    override fun inflateBinding() = AccountSecurityBinding.inflate(layoutInflater)

    override fun AccountSecurityBinding.initView(savedInstanceState: Bundle?) {
        // The title and back views are looked up by framework ids with null-safe calls, so a
        // layout without them is skipped without error.
        findViewById<android.widget.TextView>(com.brivinix.app.framework.R.id.tv_title)?.setText(R.string.account_setting_account_security)
        findViewById<android.view.View>(com.brivinix.app.framework.R.id.iv_back)?.setOnClickListener { finish() }
        val userInfo = UserInfoManager.getUserInfo()
        // A null user or an unknown sign-up type shows empty text.
        accountRegisterMethod.text = when (userInfo?.signUpType) {
            AccountInfo.SignUpType.EMAIL.type -> getString(R.string.account_setting_login_email)
            AccountInfo.SignUpType.PHONE.type -> getString(R.string.account_setting_login_phone)
            AccountInfo.SignUpType.GOOGLE.type -> getString(R.string.account_google_account_login_tip)
            else -> ""
        }
        // Shows the email when there is one, otherwise the phone number, otherwise empty text.
        accountTip.text = userInfo?.email ?: userInfo?.phoneNumber ?: ""
        btnUnregisterAccount.setSingleClick { viewModel.deleteAccount() }
    }

    override fun onViewReady() {
        // Observed with this activity as the lifecycle owner, so events arrive only while it is
        // started and the observer is removed when it is destroyed.
        viewModel.events.observe(this) {
            when (it) {
                is Event.ShowLoading -> showLoading()
                is Event.HideLoading -> hideLoading()
                is Event.ShowToast -> showServerError(it.msg ?: "")
                // 验证码已发到账号绑定的邮箱或手机
                is Event.DeleteAccountSuccess -> Router2.build("user/opt_verify")
                    .setResultLauncher(verifyLauncher)
                    .putString("extra_data", it.authWay)
                    .putString("extra_key_word", UserInfoManager.getUserInfo()?.let { info -> info.email ?: info.phoneNumber }.orEmpty())
                    .putInt("extra_type", BindPageType.UNREGISTER.code)
                    .open(this)

                else -> {}
            }
        }
    }
}
