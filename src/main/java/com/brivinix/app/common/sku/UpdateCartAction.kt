/*
 * Sends a one-item cart update for the fragment's current SKU, using the dialog counter as the
 * quantity along with the fragment's token and default-selection flag.
 */
package com.brivinix.app.common.sku

import app.binding2.CommonBottomDialogSkuBinding
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest

internal class UpdateCartAction(
    private val fragment: SKUDialogFragment,
    private val binding: CommonBottomDialogSkuBinding
) : () -> Unit {

    override fun invoke() {
        fragment.productViewModelOf.updateCart(
            listOf(
                UpdateCartRequest.Cart(
                    skuCode = fragment.skuCodeOf!!,
                    quantity = binding.increaseDecrease.getCount(),
                    token = fragment.cartTokenOf
                )
            ),
            fragment.isCartDefaultSelected
        )
    }
}
