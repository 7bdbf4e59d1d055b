/*
 * Carries a product code, SKU code and sell price, all as strings, for a cart request.
 */
package com.brivinix.app.common.business.search.bean

import androidx.annotation.Keep

@Keep
data class CartRequest(
    val productCode: String,
    val skuCode: String,
    val sellPrice: String
)
