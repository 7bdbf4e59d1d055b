/*
 * Throttled click listener that asks the cart fragment to delete every product that is not active,
 * taken from the cart manager's current product list.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.common.business.cart.CartManager
import throttle.ClickThrottle

private class SelectInactiveClickListener(
    private val clickActionButton: AppCompatTextView,
    private val throttleInterval: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ClickThrottle.lastClickTime(clickActionButton) > throttleInterval) {
            ClickThrottle.recordClick(clickActionButton, currentTime)
            // The selection is not consulted here, and an empty result is still passed to the
            // fragment.
            val products = CartManager.getInstance().cartProducts().value.filterNot { it.isActive }
            CartFragment.requestDeleteProducts(fragment, products)
        }
    }
}
