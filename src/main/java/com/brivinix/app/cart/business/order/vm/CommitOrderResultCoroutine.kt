/*
 * Hides the loading dialog and then emits the commit result state, carrying the response data, the
 * current payMethod and usePalm.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * 提交订单结果
 */
internal suspend fun OrderViewModel.commitOrderResultCoroutine(
    orderResult: ApiResponse<CommitOrderResult>,
    usePalm: Boolean,
) {
    uiState.value = OrderViewModel.OrderViewState.HideLoadingDialog
    uiState.value = (
            OrderViewModel.OrderViewState.ShowCommitOrderResult(
                orderResult.data!!,

                payMethod,

                usePalm,
            )
            )
}
