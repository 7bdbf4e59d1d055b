/*
 * Has the same key and code list as FilterOptionModel, but is marked @Keep so code shrinking
 * leaves it intact.
 */
package com.brivinix.app.common.business.search.bean

import androidx.annotation.Keep

@Keep
data class FilterOptionRequest(
    val optionKey: String? = null,
    val optionCodes: MutableList<String>? = null
)
