/*
 * Pairs an order ID with a mutable list of that order's SKUs.
 */
package com.brivinix.app.common.business.rating.bean

import com.brivinix.app.common.business.order.bean.OrderSkuBean

data class WaitingRatingBean(
    val orderId: String,
    val skuList: MutableList<OrderSkuBean>
)
