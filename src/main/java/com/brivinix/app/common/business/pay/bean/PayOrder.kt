/*
 * Parcelable data returned after placing an order: the order id, the seconds left to pay and the
 * price as a BigDecimal, plus string codes for order types.
 */
package com.brivinix.app.common.business.pay.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

//下单返回支付所需数据
@Parcelize
data class PayOrder(
    val payOrderId: String,
    val payOverTime: Long, //支付剩余秒数
    val payCount: BigDecimal, //订单标的价格
) : Parcelable {

    companion object {
        /**
         * 购买
         */
        const val ORDER_TYPE_BUY = "0"

        /**
         * 充值
         */
        const val ORDER_TYPE_RECHARGE = "1"
    }
}
