/*
 * Loads a product list saved as JSON under a cache id and parses it with Moshi. An entry that
 * throws while parsing, or parses to null, is removed and null is returned.
 */
package com.brivinix.app.discovery.viewmodel

import app.cache.CacheManager
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

class ProductListCacheLoader(private val cacheId: String) {
    suspend operator fun invoke(): List<Product>? {
        val cacheManager = CacheManager.getInstance()
        val cache = cacheManager.get(cacheId) ?: return null
        val products = try {
            // The list type is read from the token's generic superclass, because List<Product>
            // loses its type argument at runtime.
            val type = (ProductListTypeToken().javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.first()
            MoshiUtils.moshi.adapter<List<Product>>(type).fromJson(cache)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        if (products != null) return products
        cacheManager.remove(cacheId)
        return null
    }
}
