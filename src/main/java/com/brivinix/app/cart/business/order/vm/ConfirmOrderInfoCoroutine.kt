/*
 * Applies a fetched confirm-order result: sets the shared price currency, address and the pay
 * method matching lastPayType (null if none), optionally refreshes line items, then posts
 * ShowConfirmOrder to the UI.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.widget.ComPriceTextView

internal fun OrderViewModel.ConfirmOrderInfoCoroutine(info: ConfirmOrderInfo) {
    ComPriceTextView.currency = info.pricing.currency
    receiveAddress = info.address
    payMethod =
        info.paymentMethodList.find { it.payType == info.lastPayType }
    // The stored copy carries cartListForOrder as its product list.
    confirmOrderInfo = info.copy(productList = cartListForOrder)
    applyGiveWays(info.pricing.giveaway)
    confirmOrderInfo?.lastPayType = info.lastPayType

    if (needRefresh) {
        cartListForOrder?.list?.forEach {
            it.updateInfoByDirectModel(info)
        }
    }
    uiState.postValue(
        OrderViewModel.OrderViewState.ShowConfirmOrder(confirmOrderInfo!!)
    )
}
