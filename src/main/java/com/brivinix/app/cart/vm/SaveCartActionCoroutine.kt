/*
 * Runs ApplyCouponCoroutine with the action, view model and flag on the IO dispatcher, suspending
 * the caller until it completes.
 */
package com.brivinix.app.cart.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCartActionCoroutine(
    private val action: OrderViewModel.ViewAction,
    private val model: OrderViewModel,
    private val enabled: Boolean?
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ApplyCouponCoroutine(action, model, enabled).run()
        }
    }
}
