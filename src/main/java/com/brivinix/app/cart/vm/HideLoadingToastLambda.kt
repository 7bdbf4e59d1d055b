/*
 * Hides the loading dialog first, then shows failMsg as a toast.
 */
package com.brivinix.app.cart.vm

internal suspend fun hideLoadingAndToast(model: OrderViewModel, failMsg: String) {
    model.uiEvents.setValue(OrderViewModel.UiEvent.HideLoadingDialog)
    model.uiEvents.setValue(OrderViewModel.UiEvent.ShowToast(failMsg))
}
