/*
 * Reads a cached JSON string under cacheId and parses it with Moshi into a list of strings. A
 * missing entry gives null. A parse exception or a JSON null also gives null, and the entry is
 * removed.
 */
package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

class FetchStringListSuspend(private val cacheId: String) {
    suspend operator fun invoke(): List<String>? {
        val cache = CacheManager.getInstance().getCacheString(cacheId)
        return cache?.let {
            try {
                // Reading the type inside the try means a reflection failure also reaches the
                // removal below.
                val genericSuperclass = StringListTypeReference().javaClass.genericSuperclass as ParameterizedType
                val type = genericSuperclass.actualTypeArguments.first()
                MoshiUtils.getMoshi().adapter<List<String>>(type).fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: run {
                // A cache entry that cannot be parsed is dropped
                CacheManager.getInstance().removeCache(cacheId)
                null
            }
        }
    }
}
