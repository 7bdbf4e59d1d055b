/*
 * Applies a fresh server response to the view model in the same steps and order as the cached
 * path, ending with the show-confirmation event.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.widget.ComPriceTextView

class ApplyOrderInfoResponse(
    private val response: ApiResponse<*>,
    private val model: OrderViewModel
) {
    fun apply() {
        // Throws if the response has no data or its data is of another type.
        val info = response.data!! as ConfirmOrderInfo

        ComPriceTextView.setCurrency(info.pricing.currency)
        model.assignReceiveAddress(info.address)

        model.payMethod = info.paymentMethodList.firstOrNull { it.payType == info.lastPayType }

        // Keeps the view model's own cart list in place of the returned one.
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
