/*
 * Suspending block that hands both SKU code sets to the shared cart manager's changeSelected; the
 * coroutine scope it receives is never used.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.common.business.cart.CartManager
import kotlinx.coroutines.CoroutineScope

private class ChangeAllSelectedCoroutine(
    private val skuCodes: Set<String>,
    private val selectedSkuCodes: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = CartManager.getInstance()
        manager.changeSelected(skuCodes, selectedSkuCodes)
    }
}
