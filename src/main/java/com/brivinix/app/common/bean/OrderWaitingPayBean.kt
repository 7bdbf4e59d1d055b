/*
 * Order entry with id, leftTime and image, each of which may be null.
 */
package com.brivinix.app.common.bean

data class OrderWaitingPayBean(
    val orderId: String?,
    val leftTime: Long?,
    val image: String?,
)
