/*
 * Groups one source's SKUs with optional after-sales, logistics and remark data as a Parcelable
 * value; only remark and remarkImages can be reassigned.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailListBean(
    //商品sourceCode
    val skuSourceCode: String?,
    //商品sourceTitle
    val skuSourceTitle: String?,
    //商品sourceTitle颜色
    val skuSourceTitleColor: String?,
    // sku列表
    val skuList: List<OrderSkuBean>,
    // 售后信息
    val afterSalesList: List<OrderAfterSaleInfoBean>?,
    // 物流信息
    val logisticsMsg: OrderLogisticsMsgBean?,
    //订单备注
    var remark: String?,
    //订单备注图片列表
    var remarkImages: List<String>?
) : Parcelable {
    /**
     * Reports no file descriptors in the parceled contents.
     */
    override fun describeContents() = 0
}
