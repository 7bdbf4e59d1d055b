package com.brivinix.app.cart.business.order.bean

import com.brivinix.app.framework.bean.CurrencyBean

/**
 * 订单详情 - 金额项
 */
internal data class OrderDetailFeeBean(
    val title: String?,
    val subTitle: String? = null,
    val amountPrefix: String = "",
    val amount: String,
    val amountColor: Int,
    val underlineAmount: String? = null,
    val isAmountFormat: Boolean = true,
    val currencyBean: CurrencyBean? = null,
    val isTitle: Boolean
)
