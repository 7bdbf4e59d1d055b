/*
 * Closes the cart fragment's host activity on click, ignoring any tap that falls within
 * intervalMillis of the last accepted tap on targetView.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper

class FinishActivityClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // click arrives.
            fragment.requireActivity().finish()
        }
    }
}
