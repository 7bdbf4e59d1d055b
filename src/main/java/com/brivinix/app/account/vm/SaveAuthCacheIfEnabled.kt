/*
 * Stores the response data under cacheId, but only when needCache is true and cacheId is non-null.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager

internal class SaveAuthCacheIfEnabled(
    private val needCache: Boolean?,
    private val cacheId: String?,
    private val response: ApiResponse<*>,
) {
    suspend operator fun invoke() {
        // Comparing with true treats a null needCache as false.
        if (true == needCache && cacheId != null) {
            CacheManager.instance.putCache(cacheId, response.data)
        }
    }
}
