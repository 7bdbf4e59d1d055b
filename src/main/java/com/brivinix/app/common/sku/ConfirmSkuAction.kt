/*
 * Confirms a SKU choice by marking the fragment's selection as changed, recording the SKU code,
 * adding the prepared cart entry, and then running the fragment's delete block if one is set.
 */
package com.brivinix.app.common.sku

import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.bean.ProductSKU

internal class ConfirmSkuAction(
    private val fragment: SKUDialogFragment,
    private val sku: ProductSKU.SKU,
    private val cart: ProductCart
) : () -> Unit {

    override fun invoke() {
        fragment.selectionChanged = true
        fragment.cartCallback?.second?.put("sku_id", sku.skuCode ?: "")
        fragment.productViewModelOf.addProductToCart(cart, fragment.cartCallback)
        fragment.blockDeleteAction?.invoke()
    }
}
