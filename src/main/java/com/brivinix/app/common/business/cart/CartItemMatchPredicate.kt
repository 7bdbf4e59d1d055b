package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.CartProductEntity

/**
 * Predicate form of isSameProduct, which tests cart items against one fixed entity.
 */
private class CartItemMatchPredicate(private val entity: CartProductEntity) : (CartManager.CartItem) -> Boolean {
    override fun invoke(item: CartManager.CartItem): Boolean = item.isSameProduct(entity)
}
