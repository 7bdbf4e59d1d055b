/*
 * Carries each chosen SKU with its quantity, unit price and optional token.
 */
package com.brivinix.app.common.business.cart.bean

import java.math.BigDecimal

data class CartSettlementRequest(val skuList: List<Cart>) {

    data class Cart(
        val skuCode: String,
        val quantity: Int,
        val price: BigDecimal,
        val token: String?
    )

}
