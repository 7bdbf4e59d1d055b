/*
 * Describes a product item whose price and sold count are held as strings; only the decision tags
 * may be null.
 */
package com.brivinix.app.common.business.search.bean

data class ProductBean(
    val id: String,
    val skuCode: String,
    val mainImage: String,
    val decisionTag: List<String>?,
    val skuSellPrice: String,
    val soldQuantity: String,
    val title: String,
    val unit: String
)
