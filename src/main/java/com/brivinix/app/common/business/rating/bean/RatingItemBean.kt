/*
 * Holds one SKU's integer rate and review text, keyed by product and SKU codes.
 */
package com.brivinix.app.common.business.rating.bean

data class RatingItemBean(
    val productCode: String,
    val skuCode: String,
    val rate: Int,
    val review: String
)
