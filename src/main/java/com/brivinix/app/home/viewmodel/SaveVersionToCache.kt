/*
 * Stores the response data under cacheId, using the same fromCache and cacheId condition that
 * FetchVersionFromCache uses to read it, so a later cached run can find it.
 */
package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import com.brivinix.app.common.bean.VersionCheckBean
import com.brivinix.app.framework.api.response.ApiResponse

class SaveVersionToCache(private val fromCache: Boolean?, private val cacheId: String?, private val response: ApiResponse<VersionCheckBean>) {

    suspend operator fun invoke() {
        if (this.fromCache == true && this.cacheId != null) {
            CacheManager.getInstance().putCache(this.cacheId, this.response.data)
        }
    }
}
