/*
 * On a throttled click, reads the cart product stored as the tag of the SKU panel's info view. The
 * fragment is then asked to select by that product's SKU source code.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import com.brivinix.app.common.business.cart.bean.CartProductEntity

class SkuSourceImageClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // If there is no tag, nothing happens. A tag that is not a CartProductEntity throws
            // ClassCastException, and a null skuSourceCode is sent as an empty string.
            fragment.requireBinding().layoutSkuPanel.viewSkuInfo.getTag()?.let {
                fragment.onSelectBySourceCode((it as CartProductEntity).skuSourceCode.orEmpty())
            }
        }
    }
}
