/*
 * Carries four required string fields that pick an order and its payment method.
 */
package com.brivinix.app.common.business.pay.bean

data class SDKPayParamsRequest(
    val orderId: String,
    val payType: String,
    val cardInformationId: String,
    val orderType: String
)
