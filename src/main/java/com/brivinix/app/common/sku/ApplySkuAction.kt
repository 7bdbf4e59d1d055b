/*
 * Invoking it passes the dialog binding and this fixed SKU to the fragment's
 * updateCartFromButtonOf.
 */
package com.brivinix.app.common.sku

import app.binding2.CommonBottomDialogSkuBinding
import com.brivinix.app.common.bean.ProductSKU

internal class ApplySkuAction(
    private val fragment: SKUDialogFragment,
    private val binding: CommonBottomDialogSkuBinding,
    private val sku: ProductSKU.SKU
) : () -> Unit {

    override fun invoke() {
        fragment.updateCartFromButtonOf(binding, sku)
    }
}
