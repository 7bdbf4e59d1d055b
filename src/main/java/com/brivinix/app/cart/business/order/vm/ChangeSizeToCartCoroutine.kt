/*
 * Changes a cart product's quantity by one unit through CartManager. It can show a loading dialog
 * first, and it toasts the failure message when the update fails. It then always calls
 * handleAddOrDeleteCartResult.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest

/**
 * 换码
 */
internal suspend fun OrderViewModel.changeSizeToCartCoroutine(
    isShow: Boolean,
    product: CartProductEntity,
    add: Boolean
) {
    if (isShow) {
        // postValue is used instead of assigning value, so this works when it runs on
        // Dispatchers.IO from changeSizeToCartLaunchCoroutine.
        uiState.postValue(OrderViewModel.OrderViewState.ShowLoadingDialog())
    }

    // The request holds a single entry whose delta is +1 when add is true and -1 otherwise; for
    // example, add = false sends -1 for product.skuCode.
    val numMap = ArrayList<UpdateCartRequest.Cart>()
    numMap.add(
        UpdateCartRequest.Cart(
            product.skuCode,
            if (add) {
                1
            } else {
                -1
            },product.token, groupType = product.groupType

        )
    )
    val refreshResult = CartManager.getInstance().updateCart(numMap, fetchNewCart = false)

    if (!refreshResult.isSuccess) {
        // A null message becomes an empty toast.
        uiState.postValue(OrderViewModel.OrderViewState.ShowToast(refreshResult.message ?: ""))
    }

    // This runs whether the update succeeded or failed.
    handleAddOrDeleteCartResult()
}
