/*
 * Shows a loading dialog and asks orderRepository.checkOrderPrice to price the current order. The
 * price request is built from the cart, address, recharge, coin, coupon and voucher choices. It
 * then hands the response to checkExchangeProductValidResultCoroutine on the main thread.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import app.framework.extension.ifElse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 校验兑换的商品是否可以下单
 */
internal suspend fun OrderViewModel.checkExchangeProductValidCoroutine(
    product: CartProductEntity,
    canUse: () -> Unit
) {
    uiState.postValue(OrderViewModel.OrderViewState.ShowLoadingDialog())
    // cartListForOrder must be set before this call, because the !! throws when it is null.
    val result = orderRepository.checkOrderPrice(
        OrderPriceRequest(
            list = buildSkuList(cartListForOrder!!, confirmOrderInfo?.pricing?.solutionList, confirmOrderInfo?.remarkList),
            address = receiveAddress,
            isRecharge = if (rechargeEnabled) {
                // isRecharge is 1 when recharging, otherwise 0.
                1
            } else {
                // The flags are sent as integers: rechargeEnabled maps to 1 or 0, and needUseCoin
                // maps to 1 or 0, falling back to 1 when absent.
                0
            },
            isEchoooCoin = confirmOrderInfo?.pricing?.needUseCoin?.ifElse(1, 0) ?: 1,
            couponCode = confirmOrderInfo?.pricing?.couponMsg?.discountCode,
            voucherCode = confirmOrderInfo?.pricing?.getCurVoucher()?.voucherCode
        )
    )

    // The result handler assigns uiState.value directly, so it needs the main dispatcher.
    withContext(Dispatchers.Main) {
        checkExchangeProductValidResultCoroutine(result, canUse, product)
    }
}
