/*
 * Builds an order price request from the view model's cart entries, current pricing solutions,
 * remarks, address and recharge flag, and returns the pricing service's response.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse

import nm.choose

internal suspend fun fetchPricing(
    model: OrderViewModel,
    remark: String
): ApiResponse<ConfirmOrderInfo.Pricing> {
    val repo = model.orderPriceService
    // Throws if cartListForOrder is null, so the order cart must be loaded before this runs.
    val cartListForOrderEntity = model.cartListForOrder!!
    val solutions = model.confirmOrderInfo?.pricing?.solutionList
    val buyList = model.buildSkuList(cartListForOrderEntity, solutions, model.confirmOrderInfo?.remarkList)
    val address = model.receiveAddress
    val useRecharge = choose(model.useRecharge, 0, 1)
    return repo.getOrderPrice(OrderPriceRequest(buyList, address, useRecharge, 0, remark))
}
