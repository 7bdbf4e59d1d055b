package com.brivinix.app.cart.business.order.bean

/**
 * 订单详情 - 发货信息
 * Detail - Shipping Information
 */
internal data class OrderDelivery(
    val title: String,
    val price: String? = null,
    val linePrice: String? = null,
    val weight: String? = null
)
