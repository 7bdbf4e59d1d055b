/*
 * Filter groups, each with a title, a key and WarehouseBean values; SKU_SOURCE_CODE holds one key
 * string.
 */
package com.brivinix.app.discovery.business.category.bean

import com.brivinix.app.common.bean.WarehouseBean

data class FilterOptionResponse(val filterOptions: List<FilterOption>) {

    data class FilterOption(val optionTitle: String, val optionKey: String, val optionValues: List<WarehouseBean>)

    companion object {
        const val SKU_SOURCE_CODE = "skuSourceCode"
    }
}
