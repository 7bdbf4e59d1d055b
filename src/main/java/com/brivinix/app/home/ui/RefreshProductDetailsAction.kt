/*
 * Asks ProductDetailsActivity to reload the product details of the given activity when invoked.
 */
package com.brivinix.app.home.ui

class RefreshProductDetailsAction(
    private val activity: ProductDetailsActivity
): () -> Unit {
    override fun invoke() {
        ProductDetailsActivity.refreshProductDetails(activity)
    }
}
