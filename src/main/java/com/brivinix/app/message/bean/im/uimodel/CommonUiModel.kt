package com.brivinix.app.message.bean.im.uimodel

import app.im.ImManager
import com.xinbida.wukongim.entity.WKMsg
import userinfo.UserInfoManager

open class CommonUiModel(uiType: Int) {
    var wkMsg: WKMsg? = null

    fun isFromUser() =
        wkMsg?.fromUID == ImManager.imUid

    /**
     * Another sender's avatar path is appended to the service URL; the user's own photo is used as
     * stored.
     */
    fun getAvatar() = (if (isFromUser()) {
        UserInfoManager.instance.userInfoState().value?.photo
    } else {
        wkMsg?.from?.avatar?.let { ImManager.serviceUrl.plus(it) }
    }).orEmpty()

    /**
     * Uses clientSeq only when clientMsgNO is null; with no message the id is empty.
     */
    fun getId() = wkMsg?.clientMsgNO ?: wkMsg?.clientSeq?.toString().orEmpty()

    fun getTime() = wkMsg?.timestamp ?: 0L

    fun getClientSeq() = wkMsg?.clientSeq ?: 0L

    fun getOrderSeq() = wkMsg?.orderSeq ?: 0L

    // Only status 2 counts as a failed send; anything else is shown as sent
    fun getSendStatus() = if (wkMsg?.status == 2) {
        CommonUiModel.SendStatus.SendFailed
    } else {
        CommonUiModel.SendStatus.SendSuccess
    }

    fun getUserName() = (if (isFromUser()) {
        UserInfoManager.instance.userInfoState().value?.nickname
    } else {
        wkMsg?.from?.username
    }).orEmpty()

    sealed class SendStatus {
        data object SendSuccess : SendStatus()
        data object SendFailed : SendStatus()
    }
}
