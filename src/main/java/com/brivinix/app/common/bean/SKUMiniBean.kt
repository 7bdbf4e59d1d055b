/*
 * Pairs a required skuCode with a quantity, both non-null strings.
 */
package com.brivinix.app.common.bean

data class SKUMiniBean (
    val skuCode: String,
    val quantity: String
)
