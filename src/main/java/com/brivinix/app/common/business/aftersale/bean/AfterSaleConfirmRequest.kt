/*
 * Builds a parcelable after-sale confirmation request from an AfterSaleConfirmBean by copying its
 * type and order id and turning each bean line into an AfterSaleSkuItem.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSaleConfirmRequest(
    val type: Int,
    val orderId: String,
    val skuList: List<AfterSaleSkuItem>
) : Parcelable {

    /**
     * Only skuCode is nullable here; the proof fields are always non-null.
     */
    @Parcelize
    data class SkuItem(
        val skuCode: String?,
        val quantity: Int,
        val reason: String,
        val proofRemark: String,
        val proofImages: List<String>
    ) : Parcelable

    companion object {
        fun fromAfterSaleConfirmBean(afterSaleConfirmBean: AfterSaleConfirmBean): AfterSaleConfirmRequest {
            return AfterSaleConfirmRequest(
                type = afterSaleConfirmBean.type,
                orderId = afterSaleConfirmBean.orderId,
                skuList = afterSaleConfirmBean.skuList.map {
                    // A null proof remark becomes "" and null proof images become an empty list,
                    // the reason type is passed as its string form, and the SKU token goes last.
                    return@map AfterSaleSkuItem(
                        it.skuBean.skuCode,
                        it.returnQuantity,
                        it.reasonType.toString(),
                        it.proofRemark ?: "",
                        it.proofImages ?: emptyList(),
                        it.skuBean.token
                    )
                }
            )
        }
    }
}
