/*
 * A (String) -> Unit callback that calls base.showError with loaded false and the view model's
 * default message instead of the one it receives.
 */
package com.brivinix.app.cart.business.order.vm

import app.framework.vm.BaseViewModel

internal class ShowMessageCallback(
    private val base: BaseViewModel,
    private val showError: Boolean,
    private val onError: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        base.showError(
            false,
            base.defaultErrorMessage(),
            showError,
            onError
        )
    }
}
