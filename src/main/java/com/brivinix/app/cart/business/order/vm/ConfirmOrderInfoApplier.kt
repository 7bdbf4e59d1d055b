/*
 * Copies a successful confirm-order response into the view model, then posts it to the UI as
 * ShowConfirmOrder. It runs on the main thread and expects response.data to be non-null.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.widget.ComPriceTextView

internal fun applyConfirmOrderInfo(
    response: ApiResponse<ConfirmOrderInfo>,
    model: OrderViewModel
) {
    val data = response.data!!
    ComPriceTextView.currency = data.pricing.currency

    model.receiveAddress = data.address
    model.payMethod = data.paymentMethodList.find { it.payType == data.lastPayType }
    // The copy uses the cart's own product list in place of the server's, so the posted info shows
    // the items being ordered.
    model.confirmOrderInfo = data.copy(productList = model.cartListForOrder)
    model.applyGiveWays(data.pricing.giveaway)
    model.confirmOrderInfo?.lastPayType = data.lastPayType
    if (model.needRefresh) {
        model.cartListForOrder?.list?.forEach { it.updateInfoByDirectModel(data) }
    }
    model.uiState.postValue(
        OrderViewModel.OrderViewState.ShowConfirmOrder(
            model.confirmOrderInfo!!
        )
    )
}
