/*
 * Mutable return choices for one order SKU, with flags that control showing the reason and voucher
 * warnings.
 */
package com.brivinix.app.cart.ui.aftersale.bean

import aftersale.ReturnReasonType
import com.brivinix.app.common.business.order.bean.OrderSkuBean

data class ChooseReturnProductBean(
    val skuBean: OrderSkuBean,
    var isSelected: Boolean,
    var returnQuantity: Int,
    var returnReasonType: Int?,
    var showReturnReasonWarn: Boolean,
    var desc: String?,
    var voucherUrls: List<ImageUploadBen>?,
    var showVoucherWarn: Boolean
) {

    /**
     * True only for the product-problem and not-the-same reasons; a null or any other reason needs
     * no voucher.
     */
    val needVoucher: Boolean
        get() = returnReasonType == ReturnReasonType.B_PRODUCT_PROBLEM.type || returnReasonType == ReturnReasonType.C_NOT_THE_SAME.type

}
