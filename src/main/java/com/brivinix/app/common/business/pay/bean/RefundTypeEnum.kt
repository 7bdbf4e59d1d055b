/*
 * Gives each refund channel a fixed integer code, held in type.
 */
package com.brivinix.app.common.business.pay.bean

enum class RefundTypeEnum(val type: Int) {
    ALIPAY(1),
    WECHAT(2),
    BANK_CARD(3),
    RECHARGE_CARD(4),
    ApplePay(5),
    GooglePay(6),
    RECALL_COINS(7),
}
