/*
 * Parcelable order-submission payload holding SKUs, address, payment method, string amounts and
 * optional coupon and voucher codes.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import kotlinx.parcelize.Parcelize

/**
 * buyType falls back to "1" when omitted; both codes default to null.
 */
@Parcelize
data class CommitOrderRequest(
    val list: List<SKUList>,
    val userAddress: ReceiveAddressBean,
    val payMethod: String,
    val rechargeAmount: String,//充值金额
    val echoooCoinAmount: String,//充值币数量
    val couponCode: String? = null,//优惠券编码
    val voucherCode: String? = null,//礼品卡或积分编码
    val buyType: String? = "1", //下单类型
) : Parcelable
