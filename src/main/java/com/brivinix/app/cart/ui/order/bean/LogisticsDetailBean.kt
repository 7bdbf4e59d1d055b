/*
 * Shipment tracking data: mailNo, title and subtitle, signed flag, delivery address and the list
 * of logistics nodes.
 */
package com.brivinix.app.cart.ui.order.bean

import com.brivinix.app.common.business.order.bean.OrderAddressBean
import com.brivinix.app.common.business.order.bean.OrderLogisticsNodeBean

data class LogisticsDetailBean(
    val mailNo: String?,
    val title: String?,
    val subTitle: String?,
    val isSigned: Boolean,
    val address: OrderAddressBean,
    val nodeList: List<OrderLogisticsNodeBean>,
)
