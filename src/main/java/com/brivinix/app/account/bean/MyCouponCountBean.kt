/*
 * Holds four nullable coupon counts that default to zero; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.brivinix.app.account.bean

import androidx.annotation.Keep

@Keep
data class MyCouponCountBean(

    // 总数
    val total: Int?=0,

    // 优惠券快过期
    val expiring: Int?=0,
    // 有效
    val valid: Int?=0,

    // 失效
    val inValid: Int?=0

)
