/*
 * Turns each product into an UpdateCartRequest.Cart of sku code, quantity and token, in list
 * order, and returns the view model's update result; an empty list gives an empty request.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.updateCartContinuation(fragment: CartFragment,invalidList: List<CartProductEntity>): CartManager.UpdateCartResult {
    return fragment.peekViewModel().updateCart(invalidList.map {
        UpdateCartRequest.Cart(it.skuCode, it.quantity, it.token)
    })
}
