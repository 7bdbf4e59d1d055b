/*
 * Builds the settings screen, where most rows open another routed page and the two agreement rows
 * open web pages through H5Utils. The account security row and the logout button show only when
 * AccountManager reports a login. Logging out takes several steps: confirmLogout shows a dialog,
 * its right button shows loading and dispatches Logout to the view model, and the LogoutSuccess
 * state observed in onViewReady clears local login, signs out through SignInHelper and closes the
 * screen. onViewReady also requests the setting data, and its ShowMallSite state fills the
 * currency label.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import account.AccountManager
import app.account.binding.SettingActivityBinding
import app.framework.extension.KotlinExtendUtils.setSingleClick
import app.signin.SignInHelper
import com.brivinix.app.account.R
import com.brivinix.app.framework.utils.H5Utils
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2

/**
 * 设置：账号安全、通知、视频自动播放、币种、银行卡、协议、关于我们，登录时可退出登录
 */
@AndroidEntryPoint
@Router(path = "/user/setting")
class AccountSettingActivity : Hilt_AccountSettingActivity<SettingActivityBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the Logout dispatched from the dialog and the
     * states observed in onViewReady go through the same instance.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun inflateBinding() = SettingActivityBinding.inflate(layoutInflater)

    override fun SettingActivityBinding.initView(savedInstanceState: Bundle?) {
        titleLayout.tvTitle.setText(R.string.account_setting_second_setting)
        titleLayout.ivBack.setOnClickListener { finish() }
        // Login state is read only here in initView, so these visibilities are set once when the
        // screen is built.
        itemAccountSecurity.isVisible = AccountManager.isLoggedIn()
        itemAccountSecurity.setSingleClick { Router2.build("/user/account_security").navigate(this@AccountSettingActivity) }
        lyMessageNotification.setSingleClick { Router2.build("/user/message_notification").navigate(this@AccountSettingActivity) }
        lyVideoSetting.setSingleClick { Router2.build("/user/player_setting").navigate(this@AccountSettingActivity) }
        lyCurrencyUnit.setSingleClick { Router2.build("user/currency_unit").navigate(this@AccountSettingActivity) }
        lyBankCard.setSingleClick { Router2.build("/user/pay_manager").navigate(this@AccountSettingActivity) }
        lyAboutUs.setSingleClick { Router2.build("/user/about_us").navigate(this@AccountSettingActivity) }
        lyUserProtocol.setSingleClick { H5Utils.openUserServiceProtocol() }
        lyUserPrivacy.setSingleClick { H5Utils.openUserPrivacy() }
        // 切换服务器环境只在调试包里有
        lyEnvironment.isVisible = false
        logoutBtn.isVisible = AccountManager.isLoggedIn()
        logoutBtn.setSingleClick { confirmLogout() }
    }

    override fun onViewReady() {
        // Only LogoutSuccess and ShowMallSite are handled; every other state is ignored by this
        // screen.
        viewModel.uiState.observe(this) {
            when (it) {
                is AccountViewModel.UiState.LogoutSuccess -> {
                    // 服务端已退出，再清本地登录信息与 Google 登录
                    viewModel.logout()
                    // Runs after viewModel.logout has cleared the local login; hideLoading then
                    // removes the indicator that the dialog's right button started.
                    SignInHelper.signOut(this)
                    hideLoading()
                    finish()
                }

                is AccountViewModel.UiState.ShowMallSite -> binding.tvCurrencyName.text = it.mallSite.currency
                else -> {}
            }
        }
        // Starts the load whose ShowMallSite state sets tvCurrencyName in the observer above.
        viewModel.fetchSettingData()
    }

    private fun confirmLogout() {
        CommonDialog.Builder(this).apply {
            title = getString(R.string.account_setting_confirm_exit)
            content = getString(R.string.account_setting_content_confirm_exit_app)
            leftButtonText = getString(R.string.account_setting_cancel)
            rightButtonText = getString(R.string.account_setting_logout)
            // The left button has no handler here. The loading started by the right button is
            // hidden only in the LogoutSuccess branch of onViewReady.
            onRightButtonClick = {
                showLoading()
                viewModel.dispatch(AccountViewModel.Action.Logout)
            }
        }.show()
    }
}
