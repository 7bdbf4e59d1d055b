/*
 * Shows the voucher list dialog for the order pricing after a per-view click debounce, and sends
 * the chosen voucher back to the activity through VoucherSelectListener.
 */
package com.brivinix.app.cart.business.order.ui.activity

import android.view.View
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import app.framework.extension.KotlinExtendUtils
import app.cart.coin.OrderVoucherListDialog

/**
 * Opens the voucher list dialog, ignoring clicks that come within [time] ms of the last one.
 */
class VoucherClickListener(
    view: View,
    time: Long,
    pricing: ConfirmOrderInfo.Pricing,
    activity: OrderConfirmActivity
) : View.OnClickListener {

    private val view: View = view
    private val time: Long = time
    private val pricing: ConfirmOrderInfo.Pricing = pricing
    private val activity: OrderConfirmActivity = activity


    override fun onClick(v: View?) {
        val nowTime: Long = System.currentTimeMillis()
        // A click passes only when strictly more than time ms have elapsed since the last stored
        // click. For example, with time 500 and a last click at 1000, clicks pass from 1501 on.
        if (nowTime - KotlinExtendUtils.getLastClickTime(view) > time) {
            KotlinExtendUtils.setLastClickTime(view, nowTime)
            var voucherMsg = OrderVoucherListDialog
                .newInstance(pricing.voucherMsg?.apply {
                    solutionList = pricing.solutionList?.filterNotNull()
                })

            voucherMsg.setItemSelectedCallback(VoucherSelectListener(activity))
            voucherMsg.show(activity.supportFragmentManager)
        }
    }
}
