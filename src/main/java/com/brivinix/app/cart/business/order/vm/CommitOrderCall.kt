/*
 * Forwards the commit request to the view model's order repository and returns its API response
 * unchanged, with no extra handling.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.order.bean.CommitOrderRequest
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.framework.api.response.ApiResponse

internal suspend fun OrderViewModel.CommitOrderCall(request: CommitOrderRequest): ApiResponse<CommitOrderResult> {
    return orderRepository.commitOrder(request)
}
