package com.brivinix.app.cart.business.cart.ui.fragment

/**
 * Wraps the view model's refreshCart as a no-argument callback.
 */
class RefreshCartAction(private val  fragment: CartFragment): ()->Unit  {
    override fun invoke() {
        fragment.peekViewModel().refreshCart()
    }
}
