/*
 * Stores response data under cacheKey only when flag is exactly true and cacheKey is non-null.
 */
package com.brivinix.app.account.vm

import app.cache.CacheManager
import com.brivinix.app.framework.api.response.ApiResponse

suspend fun signInCacheSaveCoroutine(
    flag: Boolean?,
    cacheKey: String?,
    response: ApiResponse<*>,
) {
    if (flag == true && cacheKey != null) {
        CacheManager.get().putCache(cacheKey, response.data)
    }
}
