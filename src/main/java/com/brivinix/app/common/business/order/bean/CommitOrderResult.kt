package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 提交订单的返回结果.
 */
@Parcelize
data class CommitOrderResult(
    val orderId: String,  //订单ID
    val orderStatus: Int, //订单状态
    val timeoutPeriod: Long? = null
) : Parcelable
