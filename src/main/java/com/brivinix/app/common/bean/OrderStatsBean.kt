/*
 * Per-status order counts plus an optional noticeOrder entry.
 */
package com.brivinix.app.common.bean

data class OrderStatsBean(
    val orderPreview: List<OrderStatsItemBean>,
    val noticeOrder: OrderWaitingPayBean?,
)
