package com.brivinix.app.common.business.cart

import app.cache.CacheManager

/**
 * Writes only the settlement; unlike cacheSettlementAndAddOn, it leaves "cart_add_on" untouched.
 */
internal suspend inline fun cacheSettlement(settlement: CartManager.CartSummary): Boolean? {
    return CacheManager.instance.updateCache("cart_settlement", settlement)
}
