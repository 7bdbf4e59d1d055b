package com.brivinix.app.common.business.search.bean

/**
 * 搜索商品请求参数 (`POST /search-service/search/productV2`): one page of the products matching
 * [title] (the keyword), sorted by [sortType] and narrowed by the price/weight range and the
 * chosen filter options.
 */
data class SearchFilterRequest(
    val current: Int,
    val pageSize: Int,
    val sortType: Int,
    val lowPrice: String? = null,
    val highPrice: String? = null,
    val lowWeight: String? = null,
    val highWeight: String? = null,
    val skuSourceCode: String? = null,
    val filterOptionList: List<FilterOptionRequest>? = null,
    val extraId: String? = null,
    val title: String? = null,
)
