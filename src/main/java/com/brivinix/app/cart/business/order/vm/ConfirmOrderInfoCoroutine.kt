package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.widget.ComPriceTextView

private fun OrderViewModel.ConfirmOrderInfoCoroutine(info: ConfirmOrderInfo) {
    // Currency is set globally before state is posted, so prices render in it.
    ComPriceTextView.currency = info.pricing.currency
    OrderViewModel.updateAddress(this, info.address)
    paymentMethod =
        info.paymentMethodList.find { it.payType == info.lastPayType }
    OrderViewModel.setConfirmOrderInfo(
        this,
        info.copy(cartListForOrder = cartListForOrder)
    )
    OrderViewModel.applyGiveWays(
        this,
        giveways = info.pricing.giveaway
    )
    confirmOrderInfo?.lastPayType = info.lastPayType

    if (needRefresh) {
        cartListForOrder?.list?.forEach {
            it.updateInfoByDirectModel(info)
        }
    }
    uiState.postValue(
        OrderViewModel.OrderViewState.ShowConfirmOrderState(confirmOrderInfo!!)
    )
}
