package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.CartProductEntity

private class CartFetchResultHandler(
    private val viewModel: OrderViewModel,
    private val resetPayMethod: Boolean,
    private val couponCode: String?,
    private val couponType: String?,
    private val callback: Function1<Boolean, Unit>?,
) : Function1<List<CartProductEntity>, Unit> {
    /**
     * Selection is synced before the update is requested; fetchNewCart = false because this list
     * was just fetched, so no second fetch follows.
     */
    override fun invoke(list: List<CartProductEntity>) {
        OrderViewModel.syncSelectedProducts(
            viewModel,
            cartList = list
        )
        OrderViewModel.requestUpdateConfirmOrder(
            viewModel,
            fetchNewCart = false,
            resetPayMethod = resetPayMethod,
            couponCode = couponCode,
            couponType = couponType,
            callback = callback
        )
    }
}
