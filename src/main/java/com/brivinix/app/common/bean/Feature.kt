package com.brivinix.app.common.bean

/**
 * Every field defaults to null, so Feature() is valid and callers must expect any field to be
 * missing.
 */
data class Feature(
    val url: String? = null,
    val smallLogoUrl: String? = null,
    val title: String? = null,
    val desc: String? = null
)
