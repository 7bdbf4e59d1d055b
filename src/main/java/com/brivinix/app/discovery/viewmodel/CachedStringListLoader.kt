package com.brivinix.app.discovery.viewmodel

import app.cache.CacheManager
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

/**
 * Attempts to load cached search key list from [CacheManager].
 */
class CachedStringListLoader(private val cacheId: String) {
    suspend operator fun invoke(): List<String>? {
        val manager: CacheManager = CacheManager.instance()
        val cachedData: String? = manager[cacheId]
        if (cachedData != null) {
            // A parse failure is logged and treated as null, so a corrupt entry is removed below
            // instead of throwing.
            val parsed: List<String>? = (try {
                MoshiUtils.getMoshi().adapter<Any>(
                    // Element type taken from the reference's generic superclass
                    (StringListTypeReference().javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments.first()
                ).fromJson(cachedData)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }) as List<String>?
            if (parsed != null) {
                return parsed
            }
            // Unreadable cache entry; remove it.
            manager.remove(cacheId)
        }
        // Null means nothing was cached or the entry could not be parsed.
        return null
    }
}
