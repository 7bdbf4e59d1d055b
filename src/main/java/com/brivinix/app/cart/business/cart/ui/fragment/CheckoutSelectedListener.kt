/*
 * Handles the checkout button: after a debounce, it reads the shared cart list from CartManager
 * and goes to order confirmation only if some item is both selected and active, otherwise it shows
 * a toast.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity

internal class CheckoutSelectedListener(private val clickedView: View,
                                        private val threshold: Long,
                                        private val fragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            val cartList = getSelectedProductList()
            // Selected items that are no longer active do not count, so a cart whose only selected
            // items are inactive still gets the toast.
            if (cartList.isNotEmpty()) {
                fragment.navToConfirmOrder()
            } else {
                fragment.displayToast(R.string.cart_no_selected_product_confirm)
            }
        }
    }

    /**
     * 获取已选择购物车商品数据
     */
    private fun getSelectedProductList(): List<CartProductEntity> {
        val originData = CartManager.instance.cartList().value
        return originData.filter { it.isSelected && it.isActive }
    }
}
