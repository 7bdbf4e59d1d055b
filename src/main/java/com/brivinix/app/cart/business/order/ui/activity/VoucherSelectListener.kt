package com.brivinix.app.cart.business.order.ui.activity

import com.brivinix.app.cart.business.order.vm.OrderViewModel
import com.brivinix.app.common.business.order.bean.OrderVoucherItem

/**
 * Sends the chosen voucher to the view model as ApplyCoupon, passing null through unchanged.
 */
class VoucherSelectListener(
    orderConfirmActivity: OrderConfirmActivity
) : ((OrderVoucherItem?) -> Unit) {

    val orderConfirmActivity: OrderConfirmActivity = orderConfirmActivity

    override fun invoke(voucher: OrderVoucherItem?) {
        orderConfirmActivity.orderViewModel.handleAction(
            OrderViewModel.OrderAction.ApplyCoupon(
                voucher
            )
        )
    }

}
