/*
 * Throttled click listener that submits the selected active cart products through the cart
 * fragment, or shows a confirmation tip when none match.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.CartManager
import throttle.ClickThrottle

private class SelectMatchingClickListener(
    private val clickDuration: AppCompatTextView,
    private val throttleInterval: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - ClickThrottle.lastClickTime(clickDuration) > throttleInterval) {
            ClickThrottle.recordClick(clickDuration, now)
            // This filters the manager's full product list rather than an adapter. A product
            // counts only if its SKU code is in the selected set and it is active, so a selected
            // but inactive product is left out.
            val selectedProducts = CartManager.getInstance().cartProducts().value.filter {
                CartManager.getInstance().selectedSkuCodes().contains(it.skuCode) && it.isActive
            }
            // If every selected product is inactive, the list is empty and the tip is shown
            // instead of a submission.
            if (selectedProducts.isNotEmpty()) {
                CartFragment.submitCartProducts(fragment, selectedProducts)
            } else {
                fragment.displayToast(R.string.cart_no_selected_product_confirm)
            }
        }
    }
}
