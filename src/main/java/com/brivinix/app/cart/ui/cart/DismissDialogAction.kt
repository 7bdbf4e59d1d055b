/*
 * No-argument callback that asks the cart view model to dismiss its dialog.
 */
package com.brivinix.app.cart.ui.cart

import viewmodel.CartViewModel

private class DismissDialogAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
