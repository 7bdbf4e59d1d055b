/*
 * Holds optional price and weight bounds as strings, plus a mutable list of filter options; every
 * field defaults to null.
 */
package com.brivinix.app.common.business.search.bean

data class FilterModel(
    val lowPrice: String? = null,
    val highPrice: String? = null,
    val filterOptions: MutableList<FilterOptionModel>? = null,
    val lowWeight: String? = null,
    val highWeight: String? = null
)
