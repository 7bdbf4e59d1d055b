/*
 * Defines a parcelable after-sale submission payload and builds it from a confirmation bean. The
 * type and order ID are copied, the refund type comes from the caller, and each confirmed SKU row
 * becomes one submit item.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSaleSubmitRequest(
    val type: Int,//售后类型
    val orderId: String,//订单ID
    val skuList: List<AfterSaleSkuItem>,//订单sku列表
    val refundType: Int,//退款配置
) : Parcelable {
    companion object {
        /**
         * The reason code is sent as its string form, and a null proof remark or image list
         * becomes empty, so those fields never carry nulls.
         */
        fun fromAfterSaleConfirmBean(afterSaleConfirmBean: AfterSaleConfirmBean, refundType: Int): AfterSaleSubmitRequest {
            return AfterSaleSubmitRequest(
                type = afterSaleConfirmBean.type,
                orderId = afterSaleConfirmBean.orderId,
                refundType = refundType,
                skuList = afterSaleConfirmBean.skuList.map { item ->
                    AfterSaleSkuItem(
                        skuCode = item.skuBean.skuCode,
                        quantity = item.returnQuantity,
                        reason = item.reasonType.toString(),
                        proofRemark = item.proofRemark.orEmpty(),
                        proofImages = item.proofImages.orEmpty(),
                        token = item.skuBean.token,
                    )
                }
            )
        }
    }
}
