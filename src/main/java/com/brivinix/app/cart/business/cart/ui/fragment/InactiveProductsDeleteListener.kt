/*
 * On a debounced tap, gathers every cart item that is no longer active from CartManager's shared
 * list and hands them to the fragment's onShowProductTips.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity

internal class InactiveProductsDeleteListener(private val clickedView: View,
                                              private val threshold: Long,
                                              private val fragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The elapsed time must exceed threshold strictly, measured against the time stored for
        // clickedView.
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            val cartList = getInactiveProductList()
            // No empty check here: with no inactive items, an empty list is still passed to
            // onShowProductTips.
            fragment.onShowProductTips(cartList)
        }
    }

    /**
     * 获取已失效的商品列表
     */
    private fun getInactiveProductList(): List<CartProductEntity> {
        val originData = CartManager.instance.cartList().value
        return originData.filter { !it.isActive }
    }
}
