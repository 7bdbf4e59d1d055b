/*
 * Reloads the order cart, sending the coupon discount code only when forUseCoupon is true; its
 * callback calls restoreGiveWayProducts with the result, then refreshes the confirm order with the
 * same flags.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.CartManager

import nm.choose

internal suspend fun handleCartResult(model: OrderViewModel, forUseCoupon: Boolean, isReduce: Boolean) {
    val cartManager = CartManager.getInstance()
    val CouponCode = if (forUseCoupon) model.couponMsg?.discountCode else null
    cartManager.loadCartListForOrder(false, discountCode = CouponCode, reduceFlag = choose(isReduce, "0", "1")) {
        model.restoreGiveWayProducts(it)
        model.refreshConfirmOrder(false, isReduce = isReduce, forUseCoupon = forUseCoupon)
    }
}
