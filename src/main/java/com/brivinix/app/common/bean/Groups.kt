package com.brivinix.app.common.bean

/**
 * Groups
 */
data class Groups(
    val groups: List<Group>? = null,
    val popUp: Popup? = null,
)
