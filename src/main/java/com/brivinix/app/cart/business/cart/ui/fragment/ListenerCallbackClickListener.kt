/*
 * Forwards a throttled click to the host activity's onButtonClick, but only when that activity
 * implements CartFragment.OnCartFragmentListener.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper

class ListenerCallbackClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // The as? cast yields null when the fragment is detached or the activity lacks the
            // interface. The click is then dropped, though its time was already stored.
            val callback = fragment.activity as? CartFragment.OnCartFragmentListener
            if (callback != null) {
                callback.onButtonClick()
            }
        }
    }
}
