/*
 * Stores the response data in the shared cache under the given key, only when caching is
 * explicitly true and the key is non-null.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager

class CacheOrderInfoResponse(
    private val enabled: Boolean?,
    private val key: String?,
    private val response: ApiResponse<*>
) {
    fun run() {
        if (enabled == true && key != null) {
            val cache = CacheManager.getInstance()
            cache.put(key, response.data)
        }
    }
}
