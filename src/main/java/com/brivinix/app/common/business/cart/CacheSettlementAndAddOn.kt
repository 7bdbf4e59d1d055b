/*
 * Stores a cart refresh result: the summary always goes to "cart_settlement", and the response's
 * add-on goes to "cart_add_on".
 */
package com.brivinix.app.common.business.cart

import app.cache.CacheManager
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.framework.utils.ApiUtils

internal suspend inline fun cacheSettlementAndAddOn(
    settlement: CartManager.CartSummary,
    queryResult: ApiUtils.HandleResult.Success<QueryCartProductResponse>,
): Boolean? {
    CacheManager.instance.updateCache("cart_settlement", settlement)
    // With no add-on, the function returns null and the old "cart_add_on" entry stays as it was.
    val addOn = queryResult.data.addOn ?: return null
    return CacheManager.instance.updateCache("cart_add_on", addOn)
}
