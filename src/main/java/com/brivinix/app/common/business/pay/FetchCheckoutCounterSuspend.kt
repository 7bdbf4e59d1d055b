/*
 * Loads the checkout counter for an order and pay type, adds the cached last-used pay method to a
 * successful result, then sets one of three view states on the main dispatcher.
 */
package com.brivinix.app.common.business.pay

import app.cache2.CacheKey
import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PayViewModel.fetchCheckoutCounterSuspend(orderId: String, payTypeId: String) {
    val lastPayType = CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.lastPayMethod)
    val response = payRepository.getCheckoutCounter(orderId, payTypeId)

    if (ApiResponse.isSuccess(response)) {
        response.data?.lastPayType = lastPayType
    }

    withContext(Dispatchers.Main) {
        if (ApiResponse.isSuccess(response) && response.data != null) {
            uiState.value = PayViewState.ShowCheckoutCounter(response.data!!)
            return@withContext
        }

        // Reached when the call failed or returned no data. Code 90006 shows the server message,
        // or an empty one if it is null. Any other failure falls through to the network error.
        if (response.code == 90006) {
            uiState.value = PayViewState.ShowPayError(response.message.orEmpty())
            return@withContext
        }

        uiState.value = PayViewState.ShowNetworkError
    }
}
