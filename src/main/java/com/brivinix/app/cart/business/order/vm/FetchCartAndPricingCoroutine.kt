package com.brivinix.app.cart.business.order.vm

import app.framework.extension.ifElse
import com.brivinix.app.common.business.cart.CartManager

internal suspend fun OrderViewModel.FetchCartAndPricingCoroutine(
    couponCode: String?,
    resetPayMethod: Boolean,
    couponType: String?,
    callback: Function1<Boolean, Unit>?
) {
    // No dialog is opened; the fetched list goes to CartFetchResultHandler, which reuses this
    // coupon, reset flag and callback.
    CartManager.getInstance().fetchCartForOrder(
        openDialog = false,
        couponCode = couponCode,
        calculateMode = ifElse(resetPayMethod, "1", "0"),
        couponType = couponType,
        callback = CartFetchResultHandler(
            this,
            resetPayMethod,
            couponCode,
            couponType,
            callback
        )
    )
}
