/*
 * Carries an optional productCode and skuCode, both null when not given.
 */
package com.brivinix.app.common.bean

data class SubscribeStockNoticeRequest(
    val productCode:String? = null,
    val skuCode: String? = null
)
