/*
 * Singleton SKU-selection callback that ignores the SKU it is given, including null.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.common.bean.ProductSKU

private object NoOpSkuSelectedAction : Function1<ProductSKU.SKU?, Unit> {
    override fun invoke(sku: ProductSKU.SKU?) {
        // No-op SKU selection callback.
    }
}
