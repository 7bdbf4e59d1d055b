/*
 * Returns the pay-result query for a pay order. When asked to use the cache first, a cached
 * PayResult is shown before the request is made. Cached JSON that fails to parse is removed and
 * treated as absent. The network response is returned to the caller, not posted here.
 */
package com.brivinix.app.common.business.pay

import app.cache.CacheManager
import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PayViewModel.fetchPayStatusSuspend(
    payOrderId: String,
    orderId: String,
    isPaying: Ref.BooleanRef,
    useCachedResultOnFirstLoad: Boolean?,
    cacheKey: String?
): ApiResponse<PayResult?> {
    if (useCachedResultOnFirstLoad == true && cacheKey != null) {
        val cacheManager = CacheManager.instance
        val cachedResult = cacheManager.getCacheStr(cacheKey)?.let { cacheString ->
            val moshi = MoshiUtils.moshi
            // The PayResult type comes from the generic superclass of an anonymous
            // MoshiTypeReference subclass. firstOrNull()!! throws if there is no type argument.
            val type = (object : MoshiUtils.MoshiTypeReference<PayResult>() {}
                .javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
            val adapter = moshi.adapter<PayResult>(type)
            try {
                adapter.fromJson(cacheString)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unreadable cache entry: drop it
                cacheManager.removeCache(cacheKey)
                null
            }
        }

        if (cachedResult == null) {
            // Nothing cached to show before the request
            withContext(Dispatchers.Main) {}
        } else {
            // The flag is set through the Ref, so the caller sees the change after this returns.
            isPaying.element = true
            withContext(Dispatchers.Main) {
                // HidePaying is assigned before ShowPayResult, the same order postPayStatusSuspend
                // uses.
                uiState.value = PayViewState.HidePaying
                uiState.value = PayViewState.ShowPayResult(payResult = cachedResult, orderId = orderId)
            }
        }
    }

    return payRepository.queryPayResult(payOrderId)
}
