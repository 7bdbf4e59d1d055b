/*
 * Stores the response data under cacheKey, but only when isCache is true and the key is non-null.
 */
package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import com.brivinix.app.framework.api.response.ApiResponse

internal suspend inline fun writeSloganCache(
    isCache: Boolean?,
    cacheKey: String?,
    response: ApiResponse<*>
) {
  if (isCache != true || cacheKey == null) return
  CacheManager.getInstance().putCache(cacheKey, response.data)
}
