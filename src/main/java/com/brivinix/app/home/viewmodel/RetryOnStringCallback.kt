/*
 * Ignores the incoming message and re-runs fetchData with the view model's current key, the saved
 * showLoading flag and retry.
 */
package com.brivinix.app.home.viewmodel

import app.framework.vm.BaseViewModel

private class RetryOnStringCallback(
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean,
    private val retry: (String) -> Unit
) : (String) -> Unit {

  override fun invoke(msg: String) = reload(msg)

  private fun reload(msg: String) {
    viewModel.fetchData(false, viewModel.currentKey(), showLoading, retry)
  }
}
