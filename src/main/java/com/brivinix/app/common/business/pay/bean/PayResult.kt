/*
 * Parcelable payment result holding a nullable integer status. The nested PayStatus enum pairs
 * each code from 1 to 9 with a Chinese display title.
 */
package com.brivinix.app.common.business.pay.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//支付结果
@Parcelize
data class PayResult(
    val payStatus: Int? = null,
) : Parcelable {
    /**
     * 支付中间状态
     * 待付款 1
     * 已取消 2
     * 超时关闭 3
     * 支付成功 4
     * 待退款 5
     * 退款失败 6
     * 已退款 7
     * 退款关闭 8
     * 订单关闭 9
     */
    enum class PayStatus(val status: Int, val statusTitle: String) {
        /**
         * Codes run from 1 to 9 with no gaps, so each code belongs to exactly one constant.
         */
        @Suppress("unused")
        WAITING_FOR_PAYMENT(1, "待支付"),

        @Suppress("unused")
        CANCELLED(2, "已取消"),

        @Suppress("unused")
        TIMEOUT_CLOSED(3, "超时关闭"),

        @Suppress("unused")
        PAYMENT_SUCCESSFUL(4, "支付成功"),

        @Suppress("unused")
        WAITING_FOR_REFUND(5, "待退款"),

        @Suppress("unused")
        REFUND_FAILED(6, "退款失败"),
        REFUNDED(7, "已退款"),

        @Suppress("unused")
        REFUND_CLOSED(8, "退款关闭"),

        @Suppress("unused")
        ORDER_CLOSED(9, "订单关闭"),
    }
}
