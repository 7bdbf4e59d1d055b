/*
 * Immutable refund receipt: amounts are kept as strings, while the currency, both timestamps, the
 * order amount and the type icon and name may be null.
 */
package com.brivinix.app.common.business.pay.bean

import com.brivinix.app.framework.bean.CurrencyBean

data class RefundReceiptBean(
    val afterSalesId: String,
    val currency: CurrencyBean?,
    val gmtComplete: Long?,
    val gmtCreate: Long?,
    val refundAmount: String,
    val orderAmount: String?,
    val refundText: String,
    val refundTypeIcon: String?,
    val refundTypeName: String?,
    val refundOrderId: String,
)
