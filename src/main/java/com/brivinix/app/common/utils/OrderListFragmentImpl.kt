/*
 * Lets a host register a callback that receives the order bean a user selects.
 */
package com.brivinix.app.common.utils

import com.brivinix.app.common.bean.OrderListBean

interface OrderListFragmentImpl {
    fun setOnSelectOrderListener(listener: OnSelectOrderListener)
    interface OnSelectOrderListener {
        fun onSelectOrder(orderBean: OrderListBean)
    }
}
