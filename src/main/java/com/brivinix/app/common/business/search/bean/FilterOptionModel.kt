/*
 * Pairs an option key with a mutable list of option codes; both are nullable and default to null.
 */
package com.brivinix.app.common.business.search.bean

data class FilterOptionModel(
    val optionKey: String? = null,
    val optionCodes: MutableList<String>? = null
)
