/*
 * Holds cash balance, fee, deductible and accumulated amounts as strings with an optional
 * currency, and gives a lazily built, grouped display form of the balance.
 */
package com.brivinix.app.common.business.pay.bean

import com.brivinix.app.framework.bean.CurrencyBean

import fee.FeeRates.applyFeeRate

import crash.crashReporter
import reporting.Reporting

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * [balance] 现金余额(总余额)
 * [percentage] 手续费
 * [deductibleAmount] 可抵扣金额
 * [accumulateAmount] 累计提现金额-可提现余额
 * [currency] 币种
 */
data class RecallCoinsBeans(
    val balance: String?,
    val percentage: String?,
    val deductibleAmount: String?,
    val accumulateAmount: String?,
    val currency: CurrencyBean? = null
) {
    // 按本地格式加千分位显示余额，解析失败时上报并返回原值
    val formatBalance by lazy {
        // A null balance gives null, and the result is computed on first access only.
        balance?.let {
            try {
                val number = BigDecimal(it)
                // The default locale decides separators, so 1234567.5 shows as 1,234,567.5 in an
                // English locale.
                val format = NumberFormat.getInstance()
                format.isGroupingUsed = true
                format.format(number)
            } catch (e: Exception) {
                Reporting.crashReporter.record(IllegalStateException("解析数字失败", e))
                balance
            }
        }
    }

    init {
        // Runs once at construction, and only when percentage is not null.
        percentage?.applyFeeRate()
    }
}
