package com.brivinix.app.home.bean

/**
 * The last two fields default to null, so callers may leave them out.
 */
data class Golden(
    val id: String?,
    val url: String?,
    val title: String?,
    val badge: String?,
    val action: String?,
    val cardKey: String? = null,
    val popupAnimationTargetId: String? = null

)
