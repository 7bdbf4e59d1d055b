@file:JvmName("JapanDeliveryItemKt")

package com.brivinix.app.common.bean

/**
 * Missing keys and non-string values, such as a numeric width of 100, become null instead of
 * throwing.
 */
fun Map<String, Any>.toJapanDeliveryData(): JapanDeliveryItem {
    val tmpWidth = this["width"] as? String
    val tmpAction = this["action"] as? String
    val tmpCacheKey = this["cacheKey"] as? String
    val tmpTitle = this["title"] as? String
    val tmpUrl = this["url"] as? String
    val tmpHeight = this["height"] as? String
    val tmpDesc = this["desc"] as? String
    val tmpBgImg = this["bgImg"] as? String
    val tmpTitleColor = this["titleColor"] as? String
    return JapanDeliveryItem(
        width = tmpWidth,
        action = tmpAction,
        cacheKey = tmpCacheKey,
        title = tmpTitle,
        titleColor = tmpTitleColor,
        url = tmpUrl,
        height = tmpHeight,
        desc = tmpDesc,
        bgImg = tmpBgImg,
    )
}
