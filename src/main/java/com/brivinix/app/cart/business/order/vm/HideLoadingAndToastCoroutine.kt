/*
 * Hides the loading dialog, then shows a toast; null content shows an empty toast.
 */
package com.brivinix.app.cart.business.order.vm

/**
 * 隐藏loading框并显示toast
 */
internal suspend fun OrderViewModel.hideLoadingAndToastCoroutine(content: String?) {
    uiState.value = OrderViewModel.OrderViewState.HideLoadingDialog
    uiState.value = OrderViewModel.OrderViewState.ShowToast(content ?: "")
}
