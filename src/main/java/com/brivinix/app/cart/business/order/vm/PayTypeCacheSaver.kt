/*
 * Stores the response data under cacheId when caching is on, so the next load with that id can
 * show it first.
 */
package com.brivinix.app.cart.business.order.vm

import app.cache.CacheManager
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.api.response.ApiResponse

internal suspend fun savePayTypeCache(
    useCache: Boolean?,
    cacheId: String?,
    response: ApiResponse<ConfirmOrderInfo>
) {
    if (useCache == true && cacheId != null) {
        // 保存数据
        CacheManager.instance.putCache(cacheId, response.data)
    }
}
