/*
 * On a throttled click, flips the cart's shared expand state between EXPAND and COLLAPSE, then
 * asks the fragment to refresh its inactive list.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import com.brivinix.app.common.business.cart.CartManager

class ExpandToggleClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // Any value other than EXPAND becomes EXPAND, including null when the LiveData has
            // never been set. So the first tap on an unset state expands.
            if (CartManager.getInstance().getExpandStateLiveData().value == CartManager.ExpandState.EXPAND) {
                CartManager.getInstance().getExpandStateLiveData().value = CartManager.ExpandState.COLLAPSE
            } else {
                CartManager.getInstance().getExpandStateLiveData().value = CartManager.ExpandState.EXPAND
            }
            fragment.onInactiveListRefresh()
        }
    }
}
