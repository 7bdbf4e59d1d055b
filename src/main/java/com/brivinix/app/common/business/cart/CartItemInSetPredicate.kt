/*
 * Function object that tests a cart product against a fixed set of item keys by delegating to
 * CartManagerKt.containsMatchingItem.
 */
package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.CartProductEntity

private class CartItemInSetPredicate(private val items: Set<CartManager.CartItemKey>) : (CartProductEntity) -> Boolean {
    override fun invoke(product: CartProductEntity): Boolean = CartManagerKt.containsMatchingItem(product, items)
}
