/*
 * Option with a name and code, whose mutable isCheck flag defaults to false.
 */
package com.brivinix.app.common.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class OptionValueUiModel(
    val name: String? = null,
    val code: String? = null,
    var isCheck: Boolean = false
)
