/*
 * Loads the product list from "cart_product_v2", the key that clearCartCache deletes. A missing
 * entry gives null, and a parse failure removes the entry.
 */
package com.brivinix.app.common.business.cart

import app.cache.CacheManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

internal suspend inline fun readCartProductsCache(): List<CartProductEntity>? {
    val key = "cart_product_v2"
    val json = CacheManager.instance.getCacheStr(key) ?: return null
    // The superclass argument keeps the element type, which a plain List class literal would
    // erase.
    val type = (CartProductListType().javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
    return try {
        MoshiUtils.moshi.adapter<List<CartProductEntity>>(type).fromJson(json)
    } catch (e: Exception) {
        e.printStackTrace()
        CacheManager.instance.removeCache(key)
        null
    }
}
