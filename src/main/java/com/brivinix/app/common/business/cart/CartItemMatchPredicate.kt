/*
 * Function object that tests an item key against one fixed product entity by delegating to
 * CartManagerKt.isSameProduct.
 */
package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.CartProductEntity

private class CartItemMatchPredicate(private val entity: CartProductEntity) : (CartManager.CartItemKey) -> Boolean {
    override fun invoke(item: CartManager.CartItemKey): Boolean = CartManagerKt.isSameProduct(item, entity)
}
