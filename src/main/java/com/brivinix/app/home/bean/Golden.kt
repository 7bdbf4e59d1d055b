/*
 * Golden has the same five nullable fields as Category plus a card key and a popup animation
 * target id. toGolden fills it from a map and turns non-string values into null.
 */
package com.brivinix.app.home.bean

data class Golden(
    val id: String?,
    val url: String?,
    val title: String?,
    val badge: String?,
    val action: String?,
    val cardKey: String? = null,
    val popupAnimationTargetId: String? = null

)

/**
 * popupAnimationTargetId comes from the caller, not the map; {"id": "7", "badge": 3} gives id "7"
 * and badge null, because 3 is not a String.
 */
fun Map<String, Any?>.toGolden(popupAnimationTargetId: String? = null): Golden {
    val cardKey = get("cardKey") as? String
    val id = get("id") as? String
    val url = get("url") as? String
    val title = get("title") as? String
    val badge = get("badge") as? String
    val action = get("action") as? String
    return Golden(id, url, title, badge, action, cardKey, popupAnimationTargetId)
}
