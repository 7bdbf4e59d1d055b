/*
 * Reads the order's discount description, giving an empty string when it is null.
 */
package com.brivinix.app.cart.utils

import com.brivinix.app.common.business.order.bean.OrderPaymentBean

object OrderUtils {
   fun OrderPaymentBean.getDiscountTip() : String =
       totalDiscountDesc.orEmpty()

}
