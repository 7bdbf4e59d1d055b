/*
 * Carries a cart query's SKU entries plus optional coupon, voucher and address ids; only skuList
 * is required, and every other field has a default.
 */
package com.brivinix.app.common.business.cart.bean

/**
 * 购物订单请求参数
 */
data class QueryCartListRequest(
    val skuList: List<SKUData>,
    /*虚拟币是否进行支付 1 支付  0不支付*/
    val isEchoooCoin: String = "1",
    val couponCode: String? = null,
    val voucherCode: String? = null,
    val addressId: String? = null,
) {


    /**
     * Only skuCode is non-null, but token and groupType have no defaults, so each construction
     * must pass them, even as null.
     */
    data class SKUData(
        /*SKU码*/
        val skuCode: String,
        val token: String?,

        val groupType: String?,
    )
}
