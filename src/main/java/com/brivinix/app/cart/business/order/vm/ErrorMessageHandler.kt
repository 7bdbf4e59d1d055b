/*
 * Error callback passing each message to the view model's hideLoadingAndToast.
 */
package com.brivinix.app.cart.business.order.vm

internal class ErrorMessageHandler(
    private val viewModel: OrderViewModel,
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        viewModel.hideLoadingAndToast(msg)
    }
}
