/*
 * Loads the cart summary that cacheSettlementAndAddOn stores under "cart_settlement". It returns
 * null when nothing is cached.
 */
package com.brivinix.app.common.business.cart

import app.cache.CacheManager
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

internal suspend inline fun readSettlementCache(): CartManager.CartSummary? {
    val key = "cart_settlement"
    val json = CacheManager.instance.getCacheStr(key) ?: return null
    val type = (SettlementResultType().javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
    return try {
        MoshiUtils.moshi.adapter<CartManager.CartSummary>(type).fromJson(json)
    } catch (e: Exception) {
        e.printStackTrace()
        // Once the bad entry is removed, later reads return null at once instead of failing again.
        CacheManager.instance.removeCache(key)
        null
    }
}
