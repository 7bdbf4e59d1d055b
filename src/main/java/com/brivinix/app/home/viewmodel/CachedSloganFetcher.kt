/*
 * Serves slogans from the cache first, then always fetches them from the repository and returns
 * that response. With caching on and a key given, stored JSON is parsed with Moshi, shown on the
 * main thread and flagged through isFromCache.
 */
package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import com.brivinix.app.common.business.term.bean.SloganResponse
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import term.SloganType

internal suspend fun HomeProductViewModel.fetchCachedSlogan(
    isCache: Boolean?,
    cacheKey: String?,
    isFromCache: Ref.BooleanRef
): ApiResponse<SloganResponse> {
  // A null isCache counts as off, the same as false.
  if (isCache == true && cacheKey != null) {
    var cached: Any? = null
    val cacheManager = CacheManager.getInstance()

    cacheManager.getCacheString(cacheKey)?.let {
      val moshi = MoshiUtils.moshi
      // Resolve SloganResponse from the type reference's generic superclass
      val type = (SloganTypeReference().javaClass.genericSuperclass as ParameterizedType)
          .actualTypeArguments.first()
      val adapter = moshi.adapter<SloganResponse>(type)
      try {
        cached = adapter.fromJson(it)
      } catch (e: Exception) {
        e.printStackTrace()
        // Cache text that fails to parse is removed, so it is not read again.
        cacheManager.removeCache(cacheKey)
      }
    }

    cached?.let {
      isFromCache.element = true
      withContext(Dispatchers.Main) { updateSloganList(it) }
    } ?: withContext(Dispatchers.Main) { noOpFetchCoroutine() }
  }

  return appRepository.fetchSlogan(SloganType.Index.key())
}
