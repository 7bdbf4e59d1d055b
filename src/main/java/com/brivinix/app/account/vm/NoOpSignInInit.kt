/*
 * Suspending step that does nothing; it runs when no cached auth result is found.
 */
package com.brivinix.app.account.vm

internal class NoOpSignInInit {
    suspend operator fun invoke() {
        // no-op
    }
}
