/*
 * Builds a new CartListAdapter on every call, as a no-argument function.
 */
package com.brivinix.app.cart.ui.cart

import adapter.CartListAdapter

object ListAdapterFactory : () -> CartListAdapter {
    override fun invoke(): CartListAdapter {

        return CartListAdapter()
    }
}
