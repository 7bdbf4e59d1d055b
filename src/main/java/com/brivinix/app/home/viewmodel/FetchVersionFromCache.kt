/*
 * Reads a cached VersionCheckBean when fromCache is true and cacheId is set, and publishes it to
 * the view model on Main. It then calls checkVersion on the repository and returns that response.
 * shownFromCache is set to true only when a cached bean was parsed, so CheckVersionFetch can tell
 * postServerError that data is already shown.
 */
package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import com.brivinix.app.common.bean.VersionCheckBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchVersionFromCache(private val fromCache: Boolean?, private val cacheId: String?, private val shownFromCache: Ref.BooleanRef, private val model: HomeProductViewModel) {

    suspend operator fun invoke(): ApiResponse<VersionCheckBean> {
        // Publish a cached result first, then always load a fresh one
        if (this.fromCache == true && this.cacheId != null) {
            val cacheManager = CacheManager.getInstance()
            val cacheString = cacheManager.getCacheString(this.cacheId)
            val cache: Any? = if (cacheString == null) {
                null
            } else {
                val typeToken = object : MoshiUtils.MoshiTypeReference<VersionCheckBean>() {}
                // The anonymous subclass keeps VersionCheckBean as its type argument, so reading
                // the generic superclass yields that type for the Moshi adapter.
                val type = (typeToken.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()!!
                try {
                    MoshiUtils.moshi.adapter<Any>(type).fromJson(cacheString)
                } catch (e: Exception) {
                    // Unreadable cache entry is dropped
                    e.printStackTrace()
                    cacheManager.removeCache(this.cacheId)
                    null
                }
            }
            // A missing string, a dropped entry or a null parse all lead to EmptyVersionResult and
            // leave shownFromCache unchanged.
            if (cache != null) {
                this.shownFromCache.element = true
                withContext(Dispatchers.Main) {
                    SetCachedVersion(cache, model).invoke()
                }
            } else {
                withContext(Dispatchers.Main) {
                    EmptyVersionResult().invoke()
                }
            }
        }
        return this.model.appRepository.checkVersion()
    }
}
