package com.brivinix.app.message.bean.im.uimodel

import app.im.ImManager
import com.xinbida.wukongim.entity.WKMsg
import userinfo.UserInfoManager

open class CommonUiModel(uiType: Int) {
    // Not part of a card's JSON (createCardFromOrder reads one): Moshi has no adapter for the SDK message.
    @Transient
    var wkMsg: WKMsg? = null

    val isFromUser: Boolean
        get() =
        wkMsg?.fromUID == ImManager.imUid

    /**
     * Another sender's avatar path is appended to the service URL; the user's own photo is used as
     * stored.
     */
    val avatar: String
        get() = (if (isFromUser) {
        UserInfoManager.instance.userInfoState().value?.photo
    } else {
        wkMsg?.from?.avatar?.let { ImManager.serviceUrl.plus(it) }
    }).orEmpty()

    /**
     * Uses clientSeq only when clientMsgNO is null; with no message the id is empty.
     */
    val id: String
        get() = wkMsg?.clientMsgNO ?: wkMsg?.clientSeq?.toString().orEmpty()

    val time: Long
        get() = wkMsg?.timestamp ?: 0L

    val clientSeq: Long
        get() = wkMsg?.clientSeq ?: 0L

    val orderSeq: Long
        get() = wkMsg?.orderSeq ?: 0L

    // Only status 2 counts as a failed send; anything else is shown as sent
    val sendStatus: SendStatus
        get() = if (wkMsg?.status == 2) {
        CommonUiModel.SendStatus.SendFailed
    } else {
        CommonUiModel.SendStatus.SendSuccess
    }

    val userName: String
        get() = (if (isFromUser) {
        UserInfoManager.instance.userInfoState().value?.nickname
    } else {
        wkMsg?.from?.username
    }).orEmpty()

    sealed class SendStatus {
        data object SendSuccess : SendStatus()
        data object SendFailed : SendStatus()
    }
}
