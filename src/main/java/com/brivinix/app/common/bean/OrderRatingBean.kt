/*
 * Rating data for one order: its evaluateStatus and an optional review list.
 */
package com.brivinix.app.common.bean

data class OrderRatingBean(
    val orderId: String,
    val evaluateStatus: Int,
    val reviewList: List<RatingBean>?,
)
