/*
 * Filter settings made of option groups, each with a key, optional title and name/code values,
 * plus an optional default option.
 */
package com.brivinix.app.common.bean

import androidx.annotation.Keep

@Keep
data class FilterBean(
    val filterOptions: List<FilterOptionBean>? = emptyList(),
    val defaultOption: FilterOptionBean? = null
) {

    data class FilterOptionBean(
        val optionTitle: String? = null,
        val optionKey: String,
        val optionValues: List<OptionValueBean>? = emptyList(),
    ) {
        /**
         * copy() alone would share the value list, so each value is copied into a new list; a null
         * list stays null.
         */
        fun deepCopy() = this.copy(optionValues = optionValues?.map { it.copy() })
    }

    data class OptionValueBean(
        val name: String? = null,
        val code: String? = null
    )
}
