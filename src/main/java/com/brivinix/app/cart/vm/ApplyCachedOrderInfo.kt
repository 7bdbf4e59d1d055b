/*
 * Applies a cached order confirmation to the view model. Currency, address, pay method, stored
 * info and giveaways are all set before the show-confirmation event is posted, so observers read
 * complete state.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.widget.ComPriceTextView

class ApplyCachedOrderInfo(
    private val infoValue: Any,
    private val model: OrderViewModel
) {
    fun run() {
        val info = infoValue as ConfirmOrderInfo

        ComPriceTextView.setCurrency(info.pricing.currency)
        model.assignReceiveAddress(info.address)

        // Yields null when no listed payment method matches the last pay type.
        model.payMethod = info.paymentMethodList.firstOrNull { it.payType == info.lastPayType }

        model.assignConfirmOrderInfo(
            info.copy(cartListForOrder = model.cartListForOrder)
        )

        model.restoreGiveWayProductsOf(info.pricing.giveaway)

        // 上次使用的支付方式
        model.confirmOrderInfoOf()?.lastPayType = info.lastPayType

        // 显示订单确认页
        model.uiEventsOf()
            .postValue(OrderViewModel.UiEvent.ShowConfirmOrder(model.confirmOrderInfoOf()!!))
    }
}
