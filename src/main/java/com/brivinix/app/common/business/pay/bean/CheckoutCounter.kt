/*
 * Holds the available PayMethod list, an optional amount and payment countdown, and a currency
 * that is passed on to BaseData.
 */
package com.brivinix.app.common.business.pay.bean

import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.framework.bean.CurrencyBean
import java.math.BigDecimal

data class CheckoutCounter(
        val list: List<PayMethod>,
        val totalAmount:BigDecimal? = null,   // 实收金额
        val payExpire:Long? = null,  // 等待支付倒计时
        val currency: CurrencyBean) : BaseData(currency) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var lastPayType:String? = null

}
