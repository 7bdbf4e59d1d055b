package com.brivinix.app.home.bean

/**
 * Tab entry data. Every field is nullable and defaults to null.
 */
data class Tab(
    val title: String? = null,
    val url: String? = null,
    val action: String? = null,
    val isDefault: Boolean? = null,
)
