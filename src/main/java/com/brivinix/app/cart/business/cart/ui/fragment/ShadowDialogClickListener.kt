/*
 * On a click spaced more than intervalMillis from the last accepted one on targetView, records the
 * time and opens login for the fragment's activity.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import login.LoginManager

class ShadowDialogClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // requireActivity throws if the fragment is no longer attached to an activity.
            LoginManager.getService().startLogin(fragment.requireActivity())
        }
    }
}
