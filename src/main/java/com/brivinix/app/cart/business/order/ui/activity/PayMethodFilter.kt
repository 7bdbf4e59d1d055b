/*
 * Filters pay methods by Google Pay readiness and submits the kept ones to the activity's adapter.
 * The Boolean passed to invoke is ignored.
 */
package com.brivinix.app.cart.business.order.ui.activity

import com.brivinix.app.common.business.pay.bean.PayMethod

/**
 * Shows the given pay methods, leaving out Google Pay when it is not available.
 */
class PayMethodFilter(
    val payMethods: List<PayMethod>,
    val orderConfirmActivity: OrderConfirmActivity
) : (Boolean) -> Unit {

    override fun invoke(v: Boolean) {
        val list = mutableListOf<PayMethod>()

        for (payMethod in payMethods) {
            // Every method that is not Google Pay is kept, and a Google Pay entry is kept only
            // while payManager reports it ready.
            if (
                payMethod.payType != PayMethod.PayTypeEnum.GOOGLE_PAY.type
                || (payMethod.payType == PayMethod.PayTypeEnum.GOOGLE_PAY.type
                        && orderConfirmActivity.payManager.isGooglePayReady())
            ) {
                list.add(payMethod)
            }
        }
        orderConfirmActivity.payMethodAdapter?.submitList(list)
    }

}
