/*
 * Suspending block that turns cart products into update requests, sends them through the cart
 * fragment's view model, and returns the resulting update result.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import kotlinx.coroutines.CoroutineScope

private class UpdateCartCoroutine(
    private val fragment: CartFragment,
    private val products: List<CartProductEntity>,
) : suspend (CoroutineScope) -> CartManager.UpdateCartResult {
    override suspend fun invoke(scope: CoroutineScope): CartManager.UpdateCartResult {
        val viewModel = CartFragment.getViewModel(fragment)
        // Each product maps to one request that carries its SKU code, quantity and token, in the
        // same order, and an empty product list gives an empty request list.
        val requests = products.map { product ->
            UpdateCartRequest.Cart(
                skuCode = product.skuCode,
                quantity = product.quantity,
                token = product.token,
            )
        }
        return viewModel.updateCart(requests)
    }
}
