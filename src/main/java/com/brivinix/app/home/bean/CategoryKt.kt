/*
 * Builds a Category from a loosely typed map; a missing key or a non-string value becomes null
 * instead of throwing.
 */
@file:JvmName("CategoryKt")

package com.brivinix.app.home.bean

fun Map<String, Any>.toCategory(): Category {
    val id = this["id"] as? String
    val url = this["url"] as? String
    val title = this["title"] as? String
    val badge = this["badge"] as? String
    val action = this["action"] as? String
    return Category(id = id, url = url, title = title, badge = badge, action = action)
}
