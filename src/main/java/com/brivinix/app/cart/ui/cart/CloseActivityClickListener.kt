/*
 * Click listener that finishes the activity hosting the cart fragment, but ignores clicks that
 * come too soon after the last click recorded for the image view.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import throttle.ClickThrottle

private class CloseActivityClickListener(
    private val itemView: AppCompatImageView,
    private val throttleInterval: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime = System.currentTimeMillis()
        // The gap must strictly exceed the interval: with an interval of 500, a click exactly 500
        // after the last one is dropped, and a dropped click does not update the recorded time.
        if (clickTime - ClickThrottle.lastClickTime(itemView) > throttleInterval) {
            ClickThrottle.recordClick(itemView, clickTime)
            fragment.requireActivity().finish()
        }
    }
}
