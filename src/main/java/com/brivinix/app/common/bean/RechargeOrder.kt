/*
 * Holds the id of a recharge order, which defaults to null.
 */
package com.brivinix.app.common.bean

data class RechargeOrder(
    val orderId: String? = null, // 订单的key
)
