/*
 * Moshi-mapped SKU entry used by order payloads; img is read from the JSON key image.
 */
package com.brivinix.app.message.bean.im.wkmodel

import com.squareup.moshi.Json

data class ContentSkuModel(
    @Json(name = "image") val img : String?,
    @Json(name = "skuCode") val skuCode:String?,
    @Json(name = "productCode") val productCode : String?
)
