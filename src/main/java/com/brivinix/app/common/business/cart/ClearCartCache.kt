package com.brivinix.app.common.business.cart

import app.cache.CacheManager

/**
 * Deletes the cached cart product list, which is stored under the same "cart_product_v2" key that
 * readCartProductsCache reads.
 */
internal suspend inline fun clearCartCache() {
    CacheManager.instance.removeCache("cart_product_v2")
}
