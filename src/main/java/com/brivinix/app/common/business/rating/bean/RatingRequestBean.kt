/*
 * Groups the per-SKU rating items for a single order under its order ID.
 */
package com.brivinix.app.common.business.rating.bean

data class RatingRequestBean(
    val orderId: String,
    val reviewList: MutableList<RatingItemBean>
)
