/*
 * Holds one user's profile as an immutable, serializable record in which only userId is required;
 * every other field defaults to null, and two helpers turn the invite fields into yes/no checks.
 */
package com.brivinix.app.common.bean

import java.io.Serializable

/**
 *
 * 用户信息
 */
data class UserInfoBean(
    val userId: String,
    val nickname: String? = null,             // 昵称
    val description: String? = null,          // 描述 (签名)
    val gender: Int? = null,                  // 性别
    val birthday: String? = null,             // 生日
    val photo: String? = null,
    // 手机信息
    val phoneNumber: String? = null,
    // 邮箱信息
    val email: String? = null,                // 当前用户邮箱
    val thirdPartyEmail: String? = null,      // 第三方账号原始邮箱
    val signUpType: String? = null,           // 用户账号注册类型
    val platform: String? = null,
    val googleUsername: String? = null,       // 用户名
    val userType: String? = null,
    val createTime: String? = null,
    val lockTime: Long? = null,
    val portal: MallSiteBean? = null,
    val showInviteCode: Int? = null,          // 显示邀请码 1是
    val inviteCodePortalCode: MallSiteBean? = null, // 邀请码领取国家(可空)
    val inviteCode: String? = null, // 邀请码
    val specialChannel: String? = null, // 特殊渠道
    val rechargeAd: String? = null, // 近期是否在投放普通充值广告
    val rechargeAdPopup: String? = null // 近期是否在投放特殊充值弹窗
) : Serializable {
    /**
     * True only when showInviteCode is exactly 1; null or any other number gives false.
     */
    fun needShowInvite(): Boolean {
        return showInviteCode == 1
    }

    /**
     * True when no invite portal is set, which includes the default null.
     */
    fun neverGenerateInvite(): Boolean {
        return inviteCodePortalCode == null
    }
}
