/*
 * On a click more than intervalMillis after the last accepted click on targetView, shows
 * CartVoucherListDialog built from the given voucher list.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import app.cart.coin.CartVoucherListDialog

class VoucherListClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val vouchers: List<*>,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // parentFragmentManager throws if the fragment is not attached. The dialog is added
            // under a fixed tag, so findFragmentByTag with that tag returns it.
            CartVoucherListDialog.newInstance(vouchers).show(
                fragment.parentFragmentManager,
                "CartVoucherListDialog"
            )
        }
    }
}
