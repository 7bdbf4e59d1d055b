/*
 * Selects by the SKU source code of the cart product tagged on the SKU panel's info view. Taps
 * closer than intervalMillis to the last accepted one on targetView are ignored.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import com.brivinix.app.common.business.cart.bean.CartProductEntity

class SkuSourceTextClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // A null getTag() skips the call. Otherwise the tag must be a CartProductEntity or the
            // cast throws, and a missing skuSourceCode becomes "".
            fragment.requireBinding().layoutSkuPanel.viewSkuInfo.getTag()?.let {
                fragment.onSelectBySourceCode((it as CartProductEntity).skuSourceCode.orEmpty())
            }
        }
    }
}
