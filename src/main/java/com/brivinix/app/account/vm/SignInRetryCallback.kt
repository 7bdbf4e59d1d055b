/*
 * Adapts a view model's error reporting to a (String) -> Unit callback; the incoming string is
 * ignored, and each call reports defaultErrorMessage() with false.
 */
package com.brivinix.app.account.vm

import app.framework.vm.BaseViewModel

class SignInRetryCallback(
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val onError: (String) -> Unit,
) : (String) -> Unit {
    fun retry(it: String) {
        viewModel.onFetchError(
            false,
            viewModel.defaultErrorMessage(),
            showError,
            onError
        )
    }

    override fun invoke(it: String) {
        retry(it)
    }
}
