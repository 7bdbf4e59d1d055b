/*
 * Parcelable chat payload pairing an integer type, ORDER_CARD or AFTER_SALE_ORDER, with its
 * content string.
 */
package com.brivinix.app.framework.bean.im

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//订单类型的消息卡片
const val ORDER_CARD = 0
// 申请售后的类型
const val AFTER_SALE_ORDER = 1

@Parcelize
data class IMChatExtraMsg(
    val msgType: Int,
    val msgContent: String
) : Parcelable
