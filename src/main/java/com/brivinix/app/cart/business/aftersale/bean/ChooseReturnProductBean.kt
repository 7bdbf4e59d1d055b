package com.brivinix.app.cart.business.aftersale.bean

import com.brivinix.app.common.business.order.bean.OrderSkuBean
import app.cart.model.ReturnReason

/**
 * 售后商品列表
 * @param skuBean: 商品
 * @param isSelected: 选中状态
 * @param returnQuantity 退货数量
 * @param returnReasonType 退货原因，服务端定义的
 * @param desc 具体描述
 * @param voucherUrls 图片凭证,只有退货原因为B或C才需要
 * @param showReturnReasonWarn 是否显示需要选择退货原因的警告
 * @param showVoucherWarn 是否显示需要补充图片或视频凭证的警告
 */
data class ChooseReturnProductBean(
    val skuBean: OrderSkuBean,
    var isSelected: Boolean,
    var returnQuantity: Int,

    var returnReasonType: Int?,
    var showReturnReasonWarn: Boolean,
    var desc: String?,

    var voucherUrls: MutableList<ImageUploadBen>?,
    var showVoucherWarn: Boolean,

    val supportAfterSales: Int?,
    val supportAfterSalesDescription: String?
) {
    /**
     * Recomputed on every read, so it follows later changes to returnReasonType. Only reasons B
     * and C need vouchers; a null reason never does.
     */
    val needVoucher: Boolean
        get() = returnReasonType != null && (returnReasonType == ReturnReason.B_PRODUCT_PROBLEM.type || returnReasonType == ReturnReason.C_NOT_THE_SAME.type)

    fun isSupportAfterSales(): Boolean {
        // Only exactly 1 counts as supported; null, 0 or any other value does not.
        return supportAfterSales != null && supportAfterSales == 1
    }
}
