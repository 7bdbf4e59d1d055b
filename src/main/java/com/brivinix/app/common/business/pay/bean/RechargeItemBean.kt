package com.brivinix.app.common.business.pay.bean

import com.brivinix.app.framework.bean.CurrencyBean

/**
 * One line of the recharge-card record (recharge/log): a top-up or a payment with the balance.
 */
data class RechargeItemBean(
    val type: Int? = null,            // 1 充值 2 消费
    val gmtCreate: Long? = null,
    val amount: String? = null,
    val content: String? = null,
    val symbol: String? = null,       // "+" / "-"
    val currency: CurrencyBean? = null,
) {
    /** The balance that a head row of the list carries in place of a record. */
    var balance: RechargeBalanceBean? = null
}
