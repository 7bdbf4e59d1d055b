/*
 * Bundles an order's full detail as a Parcelable; baseInfo and orderList are required, and the
 * other sections may be null.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailBean(
    // 物流信息
    val logistics: OrderLogisticsBean?,
    // 用户地址信息
    val address: OrderAddressBean?,
    // 支付金额信息
    val payments: OrderPaymentBean?,
    // 支付方式信息
    val payMethod: OrderPayMethodBean?,
    // 商品订单基本信息
    val baseInfo: OrderBaseInfoBean,
    // 商品列表
    val orderList: List<OrderDetailListBean>
) : Parcelable {
    /**
     * Reports no file descriptors in the parceled contents.
     */
    override fun describeContents() = 0
}
