/*
 * Pairs a list of SKU groups with a single coupon code.
 */
package com.brivinix.app.common.business.order.bean

data class QueryCouponCodeRequest(val list: List<SKUList>,val couponCode: String)
