/*
 * Holds one order entry for an order list, with Moshi mapping the JSON key brandNameColor onto
 * brandNameColorStr. Derived properties turn raw fields into display values: a parsed brand color,
 * whether the order has no parent, the rebate text and a free-shipping flag. Nested types carry
 * after-sales entries and per-package details with their own SKU, status and amount fields.
 */
package com.brivinix.app.common.bean

import android.graphics.Color
import androidx.annotation.Keep
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.bean.CurrencyBean
import logging.Logger
import com.squareup.moshi.Json

@Keep
data class OrderListBean(
    val orderId: String,
    val status: Int,
    val orderStatus: Int,
    val evaluateStatus: Int,
    val currency: CurrencyBean?,
    val logisticsMessage: String? = null,
    val orderSkuList: List<OrderSkuBean>? = null,
    val quantity: Int? = null,

    val brandName: String? = null,
    val brandIcon: String? = null,
    val discountAmount: String? = null,
    val totalDiscountAmount: String? = null,
    // 是否包邮：0.否 1.是
    val isFreeShipping: Int? = null,
    val totalAmount: String? = null,
    val shopId: String? = null,
    val description: String? = null,
    val statusIcon: String? = null,
    val afterSalesList: List<AfterSaleBean>? = null,
    @Json(name = "brandNameColor")
    val brandNameColorStr: String? = null,
    val parentOrderId: String? = null,
    val createTime: Long? = null,
    val remark: String? = null,
    val echoooCoinCouponRebate: String? = null,
    val discountDesc: String? = null,
    val multiPackages: List<MultiPackage>? = null,
    // 物流跳转详情 url
    val logisticsTraceUrl: String? = null,
    // 物流状态
    val statusContent: String? = null,
) : BaseData(currency) {
    // 解析品牌名颜色，解析失败时为 null
    val brandNameColor: Int? by lazy {
        // Any parse exception, such as from a malformed string, is logged and gives null; lazy
        // caches that result, so parsing runs at most once.
        try {
            Color.parseColor(brandNameColorStr)
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }

    /**
     * Fixed at construction: null, "" or " " for parentOrderId all give true.
     */
    val needSplit: Boolean = parentOrderId.isNullOrBlank()

    val coinAmount: String
        get() {
            // The rebate string is returned only when isZeroOrNull rejects it; the elvis just
            // satisfies the nullable type, and every other path yields "".
            if (!PrecisionUtils.isZeroOrNull(echoooCoinCouponRebate)) {
                return echoooCoinCouponRebate ?: ""
            }
            return ""
        }

    val freeShip: Boolean
        get() {
            // A missing flag counts as free shipping; only an explicit 0 gives false, so 1 or 2
            // both give true.
            return isFreeShipping == null || isFreeShipping != 0
        }

    /**
     * Only afterSalesId is required; every other field defaults to null.
     */
    data class AfterSaleBean(
        val afterSalesId: String,
        val description: String? = null,
        val statusIcon: String? = null,
        val statusTitle: String? = null,
        val skuList: List<OrderSkuBean>? = null,
        val imageList: List<String>? = null,
    )


    /**
     * Repeats the order-level SKU, status and amount fields for each element of multiPackages.
     */
    data class MultiPackage(
        val orderSkuList: List<OrderSkuBean>? = null,
        val description: String? = null,
        val statusIcon: String? = null,
        val remark: String? = null,
        val totalAmount: String? = null,
        val quantity: Int? = null,
    )

}
