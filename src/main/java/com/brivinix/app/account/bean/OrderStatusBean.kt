/*
 * Pairs a required integer type with a required title string.
 */
package com.brivinix.app.account.bean

data class OrderStatusBean(val type: Int, val title: String)
