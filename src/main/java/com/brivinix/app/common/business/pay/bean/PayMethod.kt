/*
 * Parcelable description of one payment option with name, optional icon, description and channel
 * fee texts. PayTypeEnum holds the string codes for the known channels.
 */
package com.brivinix.app.common.business.pay.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * [payTypeName] 支付名字：支付宝支付、银联等
 * [payTypeIcon] 支付对应的图标
 * [payTypeDesc] 支付描述
 * [payTypeAdditional] 渠道费（描述），
 * [payTypeAdditionalChannelFee] 渠道费
 */
@Parcelize
data class PayMethod(
    val payType: String,
    val payTypeName: String,
    val payTypeIcon: String? = null,
    val payTypeDesc: String? = null,
    val payTypeAdditional: String? = null, //渠道费（描述）
    val payTypeAdditionalChannelFee: String? = null, //渠道费（额外增加支付金额）
) : Parcelable {

    enum class PayTypeEnum(val type: String) {
        ALIPAY("1"),
        WECHAT_PAY("2"),
        BANK_CARD_PAY("3"),

        /**
         * GOOGLE_PAY uses code "6", so the codes here are not consecutive.
         */
        @Suppress("unused")
        GOOGLE_PAY("6"),
    }
}
