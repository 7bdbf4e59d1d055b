/*
 * Keeps the cart's product list as observable data and writes it to the cache after removals and,
 * by default, after full replacements.
 */
package com.brivinix.app.common.business.cart.bean

import app.cache.CacheManager
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.framework.utils.ListLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartProductListLiveData : ListLiveData<CartProductEntity>() {

    /**
     * 缓存 购物车列表
     */
    suspend fun cacheCartProducts() {
        // The cache write runs on the IO dispatcher, so callers suspend until it finishes.
        withContext(Dispatchers.IO) {
            CartManager.getInstance().getAddressLiveData().value.also { ad ->
                // 地址未赋值 || 地址 是默认地址 时 缓存 购物车
                if (ad == null || ad.isDefault == 1) CacheManager.instance.updateCache(
                    "cart_product_v2",
                    value
                )
            }
        }
    }

    /**
     * 移除列表 并 执行 缓存操作
     */
    suspend fun removeCartProductList(items: Collection<CartProductEntity>) {
        // Each incoming item is matched by skuCode to the instance held in the list, so removal
        // acts on stored objects; items with no match are skipped.
        remove(items.mapNotNull { productEntity ->
            value.find { productEntity.skuCode == it.skuCode }
        })

        cacheCartProducts()
    }

    /**
     * 全部替换列表
     */
    suspend fun replaceAllCartProducts(items: Collection<CartProductEntity>,
                                       notify: Boolean = true,
                                       cache: Boolean = true) {
        replaceAll(items, notify)

        // Passing cache = false replaces the list without touching the stored copy.
        if (cache) cacheCartProducts()
    }
}
