/*
 * Parcelable after-sales record: status, type and sub-status codes, an optional title and optional
 * SKUs.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAfterSaleInfoBean(
    val afterSalesId: String,
    val status: Int,
    val type: Int,
    val subStatus: Int,
    val statusTitle: String?,
    val skuList: List<OrderSkuBean>?
) : Parcelable
