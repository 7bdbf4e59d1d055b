/*
 * Display form of a filter option, adding a mutable isExpand flag that starts false.
 */
package com.brivinix.app.common.bean

import androidx.annotation.Keep

@Keep
data class FilterOptionUiModel(
    val optionTitle: String? = null,
    val optionKey: String,
    val optionValues: List<OptionValueUiModel>? = emptyList(),
    var isExpand:Boolean = false
)
