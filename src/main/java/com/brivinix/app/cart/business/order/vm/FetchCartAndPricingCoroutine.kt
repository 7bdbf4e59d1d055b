package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.CartManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderViewModel.FetchCartAndPricingCoroutine(
    couponCode: String?,
    resetPayMethod: Boolean,
    couponType: String?,
    callback: Function1<Boolean, Unit>?
) {
    // No dialog is opened; the cart is fetched again and its ticked lines go to
    // CartFetchResultHandler, which reuses this coupon, reset flag and callback.
    val cartManager = CartManager.getInstance()
    cartManager.refreshCart(false)
    withContext(Dispatchers.Main) {
        CartFetchResultHandler(
            this@FetchCartAndPricingCoroutine,
            resetPayMethod,
            couponCode,
            couponType,
            callback
        ).invoke(cartManager.selectedProducts())
    }
}
