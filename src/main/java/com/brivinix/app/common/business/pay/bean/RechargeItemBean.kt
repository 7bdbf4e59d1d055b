package com.brivinix.app.common.business.pay.bean

import androidx.annotation.Keep
import com.brivinix.app.framework.bean.CurrencyBean

@Keep
data class   RechargeItemBean (
    val type: Int? = null,
    val gmtCreate: Long? = 0L,
    val amount: String? = null,
    val content: String? = null,
    val symbol: String? = null,
    val currency: CurrencyBean? = null
){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore balance.
     */
    var balance: RechargeBalanceBean? = null
}
