/*
 * Shows the user's invite code and link and lets the user copy or share them. onViewReady observes
 * the view model's invite-code data and then requests it. An empty code triggers generation for
 * the selected portal, and the generated code arrives through the same observer. Only a non-empty
 * result is stored in inviteCode, which copy and share read, so both do nothing until a code has
 * arrived.
 */
package com.brivinix.app.account.ui.invitefriends

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.account.binding.InviteFriendsBinding
import app.framework.extension.KotlinExtendUtils.setSingleClick
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.InviteCodeBean
import com.brivinix.app.account.vm.InviteFriendsViewModel
import com.brivinix.app.framework.utils.AppUtils
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2
import userinfo.UserInfoManager

/**
 * 邀请好友：显示我的邀请码与邀请链接，可复制、分享；还没有邀请码时为当前站点生成一个
 */
@AndroidEntryPoint
@Router(path = "/user/invite_friends")
class InviteFriendsActivity : Hilt_InviteFriendsActivity<InviteFriendsBinding>() {

    private val viewModel: InviteFriendsViewModel by viewModels()

    /**
     * Stays null until a non-empty code is observed.
     */
    private var inviteCode: InviteCodeBean? = null

    override fun inflateBinding() = InviteFriendsBinding.inflate(layoutInflater)

    override fun InviteFriendsBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getTitleView().setText(R.string.account_setting_invite_friends)
        titleBar.getBackView().setOnClickListener { finish() }
        tvCopy.setSingleClick {
            // Copies the link when there is one, otherwise the bare code.
            inviteCode?.let { AppUtils.copyToClipboard(this@InviteFriendsActivity, it.inviteUrl ?: it.inviteCode.orEmpty()) }
        }
        tvPost.setSingleClick { shareInvite() }
        // Saving the QR code opens the same share sheet with the same text.
        tvSaveQrCode.setSingleClick { shareInvite() }
        tvInviteRecord.setSingleClick {
            Router2.build("/user/invite_friends_record").navigate(this@InviteFriendsActivity)
        }
    }

    override fun onViewReady() {
        viewModel.inviteCodeLiveData.observe(this) { bean ->
            if (bean.inviteCode.isNullOrEmpty()) {
                // 还没有邀请码：为当前站点生成
                UserInfoManager.getSelectedPortal()?.portalCode?.let { viewModel.generateInviteCode(it) }
                return@observe
            }
            inviteCode = bean
            binding.tvName.text = bean.inviteCode
            binding.tvInviteFriendsContent.text = bean.inviteUrl
        }
        viewModel.getInviteCode()
    }

    private fun shareInvite() {
        val bean = inviteCode ?: return
        // The text is the share caption, a newline, then the link or, when there is no link, the
        // code.
        val text = getString(R.string.invite_friends_qr_code_content) + "\n" + (bean.inviteUrl ?: bean.inviteCode.orEmpty())
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                getString(R.string.account_setting_invite_friends)
            )
        )
    }
}
