/*
 * On a debounced tap, closes the total detail panel, then scrolls the cart list to the top.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils

internal class ScrollToTopClickListener(private val clickedView: View,
                                        private val threshold: Long,
                                        private val fragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            fragment.onTotalDetailDismiss()
            // The scroll is posted 110 ms later on rvCart's queue, so it runs after
            // onTotalDetailDismiss has returned.
            fragment.requireBinding().rvCart.postDelayed(ScrollToTopRunnable(fragment), 110)
        }
    }
}
