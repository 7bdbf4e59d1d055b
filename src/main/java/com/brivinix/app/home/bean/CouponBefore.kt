/*
 * Holds an optional url and action; both are null unless given.
 */
package com.brivinix.app.home.bean

data class CouponBefore(val url: String? = null, val action: String? = null)
