/*
 * Handles deleting selected items: after a debounce, it checks CartManager's selection and either
 * shows the delete prompt or a toast asking the user to select something.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.CartManager

internal class SelectedProductsDeleteListener(private val clickedView: View,
                                              private val threshold: Long,
                                              private val fragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            val selectedProduct = CartManager.instance.selectedProducts()
            if (selectedProduct.isNotEmpty()) {
                // The prompt list comes from the adapter's items, not CartManager, and keeps only
                // selected active ones; if every selected item is inactive, an empty list is still
                // passed.
                val thePricesTagMap = fragment.peekCartAdapter().items
                val cartList = thePricesTagMap
                    .filter { it.isSelected && it.isActive }
                fragment.onShowProductTips(cartList)
            } else {
                fragment.displayToast(R.string.cart_no_selected_product_tip)
            }
        }
    }
}
