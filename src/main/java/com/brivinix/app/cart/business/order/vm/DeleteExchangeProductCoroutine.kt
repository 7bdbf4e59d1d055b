/*
 * Deletes an exchange product by sending a -1 quantity cart update with no cart refetch, then
 * removes the add-on locally on success.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest

internal suspend fun OrderViewModel.DeleteExchangeProductCoroutine(cp: CartProductEntity) {
    val updateResult = CartManager.getInstance().updateCart(
        arrayListOf(
            UpdateCartRequest.Cart(cp.skuCode, -1, cp.token,
                groupType = cp.groupType,
            )
        ), fetchNewCart = false,
    )
    if (updateResult.isSuccess) {
        cartListForOrder?.removeAddOnProduct()
    }
    // Runs after both success and failure, so the follow-up handling always happens.
    handleAddOrDeleteCartResult()
}
