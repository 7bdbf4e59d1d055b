/*
 * Parcelable after-sale submission for one order, carrying a type code and the chosen SKUs, each
 * with a return quantity, reason code, optional description and optional proof text and images.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcelable
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSaleConfirmBean(
    val type: Int,
    val orderId: String,
    val skuList: List<SkuItem>
) : Parcelable {

    @Parcelize
    data class SkuItem(
        val skuBean: OrderSkuBean,
        var returnQuantity: Int,
        val reasonType: Int,
        val reasonDesc: String?,
        val proofRemark: String?,
        val proofImages: List<String>?,
    ): Parcelable
}
