/*
 * Callback that ignores its string argument and reports the localized network error text through
 * reportError, along with the stored showError flag and onError callback.
 */
package com.brivinix.app.discovery.viewmodel

import app.ContextHolder
import app.framework.vm.BaseViewModel

class NetworkErrorHandler(
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val onError: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(it: String) {
        val message = ContextHolder.getContext().getString(
            com.brivinix.app.framework.R.string.error_network
        )
        baseViewModel.reportError(
            false,
            message,
            showError,
            onError
        )
    }

}
