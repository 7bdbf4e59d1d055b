/*
 * Builds a Tab from an untyped map. Java callers see these functions on the class TabKt.
 */
@file:JvmName("TabKt")

package com.brivinix.app.home.bean

/**
 * Each `as?` cast yields null for a missing key or a wrong type. For example, isDefault stored as
 * the string "true" becomes null.
 */
fun Map<String, Any?>.toTab(): Tab {
    return Tab(
        title = this["title"] as? String,
        url = this["url"] as? String,
        action = this["action"] as? String,
        isDefault = this["isDefault"] as? Boolean
    )
}
