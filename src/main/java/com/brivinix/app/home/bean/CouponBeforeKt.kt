/*
 * Reads url and action from a map into a CouponBefore; absent or non-string values become null.
 */
@file:JvmName("CouponBeforeKt")

package com.brivinix.app.home.bean

fun Map<String, Any?>.toCouponBefore(): CouponBefore {
    val url = this["url"] as? String
    val action = this["action"] as? String
    return CouponBefore(url = url, action = action)
}
