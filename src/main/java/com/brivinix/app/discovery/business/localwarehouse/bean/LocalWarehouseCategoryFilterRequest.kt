/*
 * Request body for paging through a local warehouse category listing, starting at page 0 with 20
 * items per page; every filter defaults to null.
 */
package com.brivinix.app.discovery.business.localwarehouse.bean

import androidx.annotation.Keep
import com.brivinix.app.common.business.search.bean.FilterOptionRequest

@Keep
data class LocalWarehouseCategoryFilterRequest(
    val current: Int = 0,
    val pageSize: Int = 20,

    val sort: Int? = null,

    val lowPrice: String? = null,
    val highPrice: String? = null,

    val filterOptions: List<FilterOptionRequest>? = null,

    val categoryId: String? = null,
    val skuSourceCode: String? = null,
    val categoryType: Int? = null,
)
