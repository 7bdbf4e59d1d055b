package com.brivinix.app.home.bean

/**
 * Every field defaults to null, so a partial payload still builds.
 */
data class Marketing(
    val title: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val action: String? = null,
    val cardKey: String? = null,
) : AbsMarketing()
