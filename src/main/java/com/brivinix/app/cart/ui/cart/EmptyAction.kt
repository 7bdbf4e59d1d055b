package com.brivinix.app.cart.ui.cart

/**
 * A stateless no-op, usable wherever a () -> Unit callback is required.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
