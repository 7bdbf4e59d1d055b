package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse

/**
 * Only updates addOnLiveData for observers; the add-on is not written to the cache here. Posted,
 * as the cart is refreshed on any dispatcher.
 */
internal suspend fun CartManager.setAddOnCoroutine(data: QueryCartProductResponse.AddOn) {
    addOnLiveData.postValue(data)
}
