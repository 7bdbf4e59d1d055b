/*
 * On success, this runs canUse and leaves the loading dialog showing. On failure, it hides the
 * loading dialog and opens the filter dialog with the order info, the error message and the
 * product.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * 校验兑换的商品是否可以下单结果
 */
internal suspend fun OrderViewModel.checkExchangeProductValidResultCoroutine(
    result: ApiResponse<Any>,
    canUse: () -> Unit,
    product: CartProductEntity,
) {
    if (ApiResponse.isSuccess(result, true)) {
        canUse()
    } else {
        uiState.value = OrderViewModel.OrderViewState.HideLoadingDialog
        uiState.value = OrderViewModel.OrderViewState.ShowFilterDialog(
            confirmOrderInfo,
            result.errorMsg,
            product
        )
    }
}
