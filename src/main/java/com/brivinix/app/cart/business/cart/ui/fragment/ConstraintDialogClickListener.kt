/*
 * Starts login for the cart fragment's host activity on click, dropping any tap that comes too
 * soon after the last accepted tap recorded for targetView (the throttle key is targetView, not
 * v).
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import login.LoginManager

class ConstraintDialogClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The gap must strictly exceed the interval: with intervalMillis 500, a tap exactly 500 ms
        // after the last one is dropped.
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            LoginManager.getService().startLogin(fragment.requireActivity())
        }
    }
}
