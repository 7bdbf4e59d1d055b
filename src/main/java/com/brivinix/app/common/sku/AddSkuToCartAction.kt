/*
 * Adds the given SKU to the cart when invoked, taking the quantity from the dialog counter and the
 * token and default-selection flag from the fragment.
 */
package com.brivinix.app.common.sku

import app.binding2.CommonBottomDialogSkuBinding
import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.bean.ProductSKU

internal class AddSkuToCartAction(
    private val sku: ProductSKU.SKU?,
    private val fragment: SKUDialogFragment,
    private val binding: CommonBottomDialogSkuBinding
) : () -> Unit {

    override fun invoke() {
        // Nothing happens when the SKU or its code is null, and a missing cart token is sent as an
        // empty string.
        sku?.skuCode?.also { skuCode ->
            fragment.cartCallback?.second?.put("sku_id", skuCode)
            fragment.productViewModelOf.addProductToCart(
                ProductCart(
                    skuCode,
                    binding.increaseDecrease.getCount(),
                    fragment.cartTokenOf ?: "",
                    cartDefaultSelected = fragment.isCartDefaultSelected
                ),
                fragment.cartCallback
            )
        }
    }
}
