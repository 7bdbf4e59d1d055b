package com.brivinix.app.cart.business.order.bean

import com.brivinix.app.common.business.order.bean.OrderAddressBean
import com.brivinix.app.common.business.order.bean.OrderLogisticsNodeBean

/**
 * 订单物流信息
 */
data class LogisticsDetailBean(
    val mailNo: String?,
    val title: String?,
    val subTitle: String?,
    val isSigned:Boolean,
    val address: OrderAddressBean,
    val packageInfo: PackageInfoBean?,
    val nodeList: List<OrderLogisticsNodeBean>
)
