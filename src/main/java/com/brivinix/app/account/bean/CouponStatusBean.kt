/*
 * Pairs a numeric coupon status type with its display title.
 */
package com.brivinix.app.account.bean

data class CouponStatusBean(
    val type: Int,
    val title: String,
)
