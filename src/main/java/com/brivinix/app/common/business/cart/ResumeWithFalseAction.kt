/*
 * Callback that resumes the held continuation with false. Invoke it at most once per continuation.
 */
package com.brivinix.app.common.business.cart

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class ResumeWithFalseAction(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
