/*
 * Builds a new CartAdapter on every call, as a no-argument function.
 */
package com.brivinix.app.cart.ui.cart

import adapter.CartAdapter

object AdapterFactory : () -> CartAdapter {
    override fun invoke(): CartAdapter {
        return CartAdapter()
    }
}
