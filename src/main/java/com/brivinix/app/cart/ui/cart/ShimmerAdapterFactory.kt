/*
 * Builds a CartShimmerAdapter holding nine entries, the integers 0 through 8.
 */
package com.brivinix.app.cart.ui.cart

import adapter.CartShimmerAdapter

object ShimmerAdapterFactory : () -> CartShimmerAdapter {
    override fun invoke(): CartShimmerAdapter {
        return CartShimmerAdapter((0..8).toList())
    }
}
