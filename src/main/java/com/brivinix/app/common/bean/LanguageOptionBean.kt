/*
 * Language option with a required identifier, display label and java.util.Locale.
 */
package com.brivinix.app.common.bean

import java.util.Locale

data class LanguageOptionBean(
    val id: String,
    val displayName: String,
    val locale: Locale,
)
