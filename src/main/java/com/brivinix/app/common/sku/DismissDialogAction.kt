/*
 * Closes the SKU dialog when invoked, even if its state was already saved.
 */
package com.brivinix.app.common.sku

internal class DismissDialogAction(private val fragment: SKUDialogFragment) : () -> Unit {

    override fun invoke() {
        fragment.dismissAllowingStateLoss()
    }
}
