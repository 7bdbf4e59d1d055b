/*
 * Wraps one optional text value, which is null by default.
 */
package com.brivinix.app.home.bean

data class CouponTextBean(
        val text: String? = null
)
