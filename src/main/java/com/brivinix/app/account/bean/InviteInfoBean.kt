/*
 * Holds invite earnings totals, invite count and a monthly rebate list.
 */
package com.brivinix.app.account.bean

import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.framework.bean.CurrencyBean

/**
 * currency is both kept as a property and handed to BaseData; it may be null.
 */
data class InviteInfoBean(
    val totalRevenue: String? = null,
    val inviteNum: String? = null,
    val records: List<Record>? = null,
    val currency: CurrencyBean? = null,
) : BaseData(currency) {
    /**
     * One month's total rebate amount, kept as text.
     */
    data class Record(
        val month: String? = null,
        val totalRebateAmount: String? = null,
    )
}
