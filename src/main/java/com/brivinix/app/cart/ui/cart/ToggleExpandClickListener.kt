/*
 * Throttled click listener that flips the cart manager's inactive-list expand state between
 * expanded and collapsed, then has the cart fragment refresh the inactive list.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.common.business.cart.CartManager
import throttle.ClickThrottle

private class ToggleExpandClickListener(
    private val textView: AppCompatTextView,
    private val throttleInterval: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ClickThrottle.lastClickTime(textView) > throttleInterval) {
            ClickThrottle.recordClick(textView, currentTime)
            // Any value other than EXPAND, including null, becomes EXPAND, so a state that was
            // never set expands on the first click.
            if (CartManager.getInstance().inactiveExpandState().value == CartManager.ExpandState.EXPAND) {
                CartManager.getInstance().inactiveExpandState().value = CartManager.ExpandState.COLLAPSE
            } else {
                CartManager.getInstance().inactiveExpandState().value = CartManager.ExpandState.EXPAND
            }
            // The refresh comes after the write, so it runs with the toggled state already in
            // place.
            CartFragment.refreshInactiveList(fragment)
        }
    }
}
