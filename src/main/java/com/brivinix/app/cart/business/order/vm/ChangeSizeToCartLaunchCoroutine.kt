/*
 * Runs changeSizeToCartCoroutine on Dispatchers.IO and suspends the caller until the cart update
 * finishes.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.CartProductEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderViewModel.changeSizeToCartLaunchCoroutine(
    isShow: Boolean,
    product: CartProductEntity,
    add: Boolean
) {
    withContext(Dispatchers.IO) {
        changeSizeToCartCoroutine(isShow, product, add)
    }
}
