/*
 * Forwards both sets of item keys unchanged to CartManager.changeSelection; being inline and
 * suspend, it runs in the caller's coroutine.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import com.brivinix.app.common.business.cart.CartManager
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.changeAllSelectedContinuation(productSet: Set<CartManager.ItemKey>,
                                                                         otherProductSet: Set<CartManager.ItemKey>) {
    val cartManager = CartManager.instance
    cartManager.changeSelection(productSet, otherProductSet)
}
