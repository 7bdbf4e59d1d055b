/*
 * Loads the add-on that cacheSettlementAndAddOn stores under "cart_add_on". It returns null at
 * once when nothing is cached.
 */
package com.brivinix.app.common.business.cart

import app.cache.CacheManager
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

/**
 *  读取「凑单」缓存数据，解析失败时清除缓存
 */
internal suspend inline fun readAddOnCache(): QueryCartProductResponse.AddOn? {
    val key = "cart_add_on"
    val json = CacheManager.instance.getCacheStr(key) ?: return null
    // Takes the type argument of AddOnType's generic superclass, the same way the other cache
    // readers build their Moshi adapters.
    val type = (AddOnType().javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
    return try {
        MoshiUtils.moshi.adapter<QueryCartProductResponse.AddOn>(type).fromJson(json)
    } catch (e: Exception) {
        e.printStackTrace()
        // This is the same "cart_add_on" entry that cacheSettlementAndAddOn writes.
        CacheManager.instance.removeCache(key)
        null
    }
}
