/*
 * Carries an optional invite link, invite code, history flag and portal site.
 */
package com.brivinix.app.account.bean

import com.brivinix.app.common.bean.MallSiteBean

/**
 * 邀请码bean类
 */
data class InviteCodeBean(
    val inviteUrl: String? = null,
    val inviteCode: String? = null,
    val history: Boolean? = null,
    val portal: MallSiteBean? = null,
)  {
    /**
     * True only when history is exactly true; null or false give false.
     */
    fun showViewDialogTip(): Boolean = history == true

}
