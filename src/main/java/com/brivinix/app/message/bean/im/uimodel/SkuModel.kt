/*
 * Moshi-mapped SKU entry whose three fields may all be null; img uses JSON key img.
 */
package com.brivinix.app.message.bean.im.uimodel

import com.squareup.moshi.Json

data class SkuModel(
    @Json(name = "img") val img : String?,
    @Json(name = "skuCode") val skuCode:String?,
    @Json(name = "productCode") val productCode : String?
)
