/*
 * Nullable language name, description and code grouped as one value.
 */
package com.brivinix.app.common.bean

data class LanguageConfigBean(
    val langName: String?,
    val langDesc: String?,
    val langCode: String?,
)
