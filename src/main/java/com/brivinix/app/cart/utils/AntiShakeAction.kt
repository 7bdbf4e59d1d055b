/*
 * Debounces actions in a lifecycle scope: only the last trigger within the delay window runs,
 * after the wait, on the main thread.
 */
package com.brivinix.app.cart.utils

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AntiShakeAction constructor(
    private val delay: Long = 200,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    private var job: Job? = null

    fun trigger(action: suspend () -> Unit) {
        // Cancelling here drops an earlier action that is still inside its delay.
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.Default) {
            delay(delay)
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }
}
