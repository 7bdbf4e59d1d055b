/*
 * Shows whether the system allows this app's notifications and sends the user to the system
 * settings to change it. The switch state is not stored here: onResume reads it from
 * NotificationManagerCompat each time, so a change made in system settings shows on return. The
 * email and phone below are read once from UserInfoManager in initView, and the login and edit
 * sections of the shared layout are hidden.
 */
package com.brivinix.app.account.ui.setting.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import app.account.binding.MessageNotificationBinding
import com.brivinix.app.account.R
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import userinfo.UserInfoManager

/**
 * 通知设置：显示系统通知是否打开，点开关进入系统的通知设置；下方显示接收通知的邮箱、手机号
 */
@AndroidEntryPoint
@Router(path = "/user/message_notification")
class MessageNotificationActivity : Hilt_MessageNotificationActivity<MessageNotificationBinding>() {

    override fun inflateBinding() = MessageNotificationBinding.inflate(layoutInflater)

    override fun MessageNotificationBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getTitleView().setText(R.string.account_message_notification_setting_title)
        titleBar.getBackView().setOnClickListener { finish() }
        labelView.setText(R.string.account_message_notification_setting_content)
        // The switch never toggles itself; it only opens the system notification page for this
        // package.
        switchIcon.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }
        // With no user info, both fields show empty text.
        val userInfo = UserInfoManager.getUserInfo()
        emailPhoneLayout.bindEmailContent.text = userInfo?.email.orEmpty()
        emailPhoneLayout.bindPhoneContent.text = userInfo?.phoneNumber.orEmpty()
        emailPhoneLayout.thirdPartyLoginLayout.isVisible = false
        emailPhoneLayout.emailOpLayout.isVisible = false
        emailPhoneLayout.phoneOpLayout.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // 从系统设置返回时刷新开关
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // isSelected gives the switch its on or off look, and the tip text follows the same value.
        binding.switchIcon.isSelected = enabled
        binding.tipsView.setText(
            if (enabled) R.string.account_message_notification_permit_tips else R.string.account_message_notification_reject_tips
        )
    }
}
