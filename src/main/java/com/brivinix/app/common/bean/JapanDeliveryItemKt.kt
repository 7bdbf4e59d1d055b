/*
 * Builds a JapanDeliveryItem from a loosely typed map whose keys are the property names.
 */
@file:JvmName("JapanDeliveryItemKt")

package com.brivinix.app.common.bean

fun Map<String, Any>.toJapanDeliveryData(): JapanDeliveryItem {
    // Safe casts turn missing keys or non-String values, such as a numeric width, into null
    // instead of throwing.
    return JapanDeliveryItem(
        width = this["width"] as? String,
        action = this["action"] as? String,
        cacheKey = this["cacheKey"] as? String,
        title = this["title"] as? String,
        titleColor = this["titleColor"] as? String,
        url = this["url"] as? String,
        height = this["height"] as? String,
        desc = this["desc"] as? String,
        bgImg = this["bgImg"] as? String,
    )
}
