package com.brivinix.app.common.business.cart

import app.cache.CacheManager

/**
 * Writes only the settlement; unlike settlementCheckCoroutine, it leaves "cart_add_on" untouched.
 */
internal suspend inline fun localSettlementCoroutine(settlement: CartManager.CartSummary): Boolean? {
    return CacheManager.instance.updateCache("cart_settlement", settlement)
}
