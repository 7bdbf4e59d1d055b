package com.brivinix.app.common.bean

/**
 * @param skuCode  sku编码
 * @param quantity 数量
 */
data class ProductCart(
    val skuCode: String,
    val quantity: Int,
    val token: String = "",
    val groupId: String? = null,
    val groupType: String? = null,
    val orderUpdate: Int = 0,
    val cartDefaultSelected: Boolean = false, // 是否默认选中
)
