/*
 * Throttled click listener that asks the cart fragment to delete the selected active products, or
 * shows a tip when nothing is selected. The check uses the cart manager's selected SKU codes,
 * while the candidates come from the items of the fragment's active adapter.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import throttle.ClickThrottle

private class SelectActiveClickListener(
    private val clickSubmitButtonTextView: AppCompatTextView,
    private val clickSubmitButtonDelay: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTimestamp = System.currentTimeMillis()
        if (clickTimestamp - ClickThrottle.lastClickTime(clickSubmitButtonTextView) > clickSubmitButtonDelay) {
            ClickThrottle.recordClick(clickSubmitButtonTextView, clickTimestamp)
            // When the selection is empty, the listener shows the no-selected-product tip and
            // deletes nothing.
            if (CartManager.getInstance().selectedSkuCodes().isNotEmpty()) {
                val activeProducts = CartFragment.getActiveAdapterOf(fragment).getItems()
                // Each adapter item is cast to CartProductEntity, and an item of any other type
                // throws ClassCastException. An item is kept only if its SKU code is selected and
                // it is active: with selected codes {A, B}, where A is active in the adapter and B
                // is absent, only A is kept, and a result can be empty.
                val selectedProducts = activeProducts.filter { item ->
                    val cartProduct = item as CartProductEntity
                    CartManager.getInstance()
                        .selectedSkuCodes()
                        .contains(cartProduct.skuCode) &&
                        cartProduct.isActive
                }
                CartFragment.requestDeleteProducts(fragment, selectedProducts)
            } else {
                fragment.displayToast(R.string.cart_no_selected_product_tip)
            }
        }
    }
}
