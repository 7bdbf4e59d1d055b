@file:JvmName("CategoryDataKt")

package com.brivinix.app.common.bean

//map转成CategoryData
fun Map<String, Any?>.toCategoryData(
    outerCardKey: String?
) = CategoryData(
    id = (this["id"] as? Double?:-1).toLong(),
    cardKey = (this["cardKey"] as? String?) ?: outerCardKey,
    name = this["name"] as? String?,
    iconUrl = this["iconUrl"] as? String?
)
