/*
 * Finishes the given ProductDetailsActivity when invoked as a no-argument callback.
 */
package com.brivinix.app.home.ui

class FinishActivityAction(
    private val activity: ProductDetailsActivity
): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
