package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.CartProductEntity

internal class CartFetchResultHandler(
    private val viewModel: OrderViewModel,
    private val resetPayMethod: Boolean,
    private val couponCode: String?,
    private val couponType: String?,
    private val callback: Function1<Boolean, Unit>?,
) : Function1<List<CartProductEntity>, Unit> {
    /**
     * Selection is synced before pricing is requested; this list was just fetched, so no second
     * fetch follows.
     */
    override fun invoke(list: List<CartProductEntity>) {
        viewModel.syncSelectedProducts(list)
        viewModel.fetchPricing(
            needUseCoin = resetPayMethod,
            discountCode = couponCode,
            voucherCode = couponType,
            callback = callback
        )
    }
}
