package com.brivinix.app.home.bean

/**
 * Uses as? so a missing or non-string value becomes null instead of throwing.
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
