package com.brivinix.app.home.bean

/**
 * @param bgColor: argb
 */
data class Banner(
    val url: String? = null,
    val bgColor: List<Int>? = null,
    val action: String? = null
)
