/*
 * Runs the given suspend block once in the caller's coroutine, then returns.
 */
package com.brivinix.app.cart.ui.cart

suspend fun timerTriggerCoroutine(block:suspend ()->Unit) {
    block.invoke()
}
