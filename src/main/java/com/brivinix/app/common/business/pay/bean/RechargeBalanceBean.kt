/*
 * Balance snapshot with optional currency, amount lists, profit strings and texts;
 * RechargeItemBean can carry one in its balance property.
 */
package com.brivinix.app.common.business.pay.bean

import androidx.annotation.Keep
import com.brivinix.app.framework.bean.CurrencyBean
import java.math.BigDecimal

/**
 * Only balance is required, and the amount lists hold BigDecimal values while other money figures
 * stay strings.
 */
@Keep
data class RechargeBalanceBean(
    val balance: String,
    val currency: CurrencyBean? = null,
    val rechargeAmounts: List<BigDecimal>? = null,
    val yesterdayProfit: String? = null,
    val totalProfit: String? = null,
    val rechargeAmountsText: String? = null,
    val rechargeRuleText: String? = null,
    val rechargeRuleTitle: String? = null,
    val maxBalance: String? = null,
    val amounts: List<BigDecimal>? = null,
    val tip: String? = null,
    val description: String? = null,
    val slogan: String? = null,
)
