package com.brivinix.app.cart.business.order.vm

/**
 * Callback that hands each message to hideLoadingAndToast for this view model.
 */
private class ErrorMessageHandler(
    private val viewModel: OrderViewModel,
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        OrderViewModel.hideLoadingAndToast(viewModel, msg)
    }
}
