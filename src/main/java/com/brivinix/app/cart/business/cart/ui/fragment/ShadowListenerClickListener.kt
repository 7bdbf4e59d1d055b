/*
 * Passes a throttled click on to the host activity's onButtonClick when that activity implements
 * OnCartFragmentListener.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper

class ShadowListenerClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            // The time is stored before the listener check. So a tap with no listener still blocks
            // the next tap within the interval.
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            val callback = fragment.activity as? CartFragment.OnCartFragmentListener
            if (callback != null) {
                callback.onButtonClick()
            }
        }
    }
}
