/*
 * Acts as an error callback that ignores its message and calls showState with false and the
 * current state.
 */
package com.brivinix.app.home.viewmodel

import app.framework.vm.BaseViewModel

class ErrorCallback(private val baseViewModel: BaseViewModel, private val showError: Boolean, private val onError: (String) -> Unit) : Function1<String, Unit> {

    override operator fun invoke(msg: String) {
        this.baseViewModel.showState(false, this.baseViewModel.currentState(), this.showError, this.onError)
    }
}
