/*
 * On a throttled click, opens or closes the cart total breakdown, but only when the shared price
 * info holds a positive discount or coupon amount. Otherwise the click only records its time.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import click.ClickTimeHelper
import com.brivinix.app.common.business.cart.CartManager
import java.math.BigDecimal

class ToggleBreakdownClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isNotFastClick = currentTimeMillis - ClickTimeHelper.getLastClickTime(targetView) > intervalMillis
        if (isNotFastClick) {
            ClickTimeHelper.setLastClickTime(targetView, currentTimeMillis)
            // Elvis binds tighter than >, so each side reads (amount ?: ZERO) > ZERO. Null info or
            // null amounts count as zero, and a discount of 0 with a coupon of 5 still passes.
            if (
                CartManager.getInstance()
                    .getPriceInfoLiveData()
                    .value?.getDiscountAmount() ?: BigDecimal.ZERO > BigDecimal.ZERO ||
                CartManager.getInstance()
                    .getPriceInfoLiveData()
                    .value?.getCouponAmount() ?: BigDecimal.ZERO > BigDecimal.ZERO
            ) {
                if (fragment.requireBinding().bgTotalDetail.visibility == View.VISIBLE) {
                    fragment.onTotalDetailDismiss()
                } else {
                    fragment.onExpandTotalDetail()
                }
            }
        }
    }
}
