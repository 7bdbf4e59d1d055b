/*
 * Holds one product SKU's rating and review; only these two fields are mutable.
 */
package com.brivinix.app.common.bean

/** 评分bean */
data class RatingBean(
    val productCode: String, // 商品key
    val productName: String?, // 商品名称
    val skuCode: String, // skukey
    val image: String?, // 商品图片
    val specValue: String?,
    var review: String?, // 评论
    var rate: Int?, // 评分
) {
    /**
     * Prints only rate and review; null values show as "null".
     */
    override fun toString(): String {
        return "评分：$rate, 评论：$review"
    }
}
