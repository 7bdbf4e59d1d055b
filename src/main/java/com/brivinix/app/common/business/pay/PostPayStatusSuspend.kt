package com.brivinix.app.common.business.pay

import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * Sets uiState.value directly, so call on the main thread.
 */
internal fun PayViewModel.postPayStatusSuspend(response: ApiResponse<*>, orderId: String) {
    // Called only with data; data that is not a PayResult throws.
    val payResult = response.data as PayResult
    uiState.value = PayViewState.HidePaying
    uiState.value = PayViewState.ShowPayResult(payResult = payResult, orderId = orderId)
}
