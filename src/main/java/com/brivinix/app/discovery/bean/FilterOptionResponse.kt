/*
 * Holds discovery filter options, each with a title, a key and a list of WarehouseBean values,
 * plus a shared key constant.
 */
package com.brivinix.app.discovery.bean

import com.brivinix.app.common.bean.WarehouseBean

data class FilterOptionResponse(
    val filterOptions: List<FilterOption>, // 筛选项
) {
    companion object {
        const val SKU_SOURCE_CODE = "skuSourceCode"
    }

    data class FilterOption(
        val optionTitle: String, // 筛选项标题
        val optionKey: String, // 筛选项的key值
        val optionValues: List<WarehouseBean>,
    )
}
