/*
 * One status-and-count pair in OrderStatsBean's orderPreview list.
 */
package com.brivinix.app.common.bean

data class OrderStatsItemBean(
    val status: Int,
    val count: Int
)
