package com.brivinix.app.common.business.order.bean

import androidx.annotation.Keep

/**
 * 取消订单请求参数
 */
@Keep
data class CancelOrderRequest(
    val orderId: String, //订单ID
)
