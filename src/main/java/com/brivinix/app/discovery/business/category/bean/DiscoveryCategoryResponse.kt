/*
 * Category list result plus a flag for showing level-one categories.
 */
package com.brivinix.app.discovery.business.category.bean

import com.brivinix.app.common.bean.CategoryData

data class DiscoveryCategoryResponse(val showLevel1: Boolean, val categoryList: List<CategoryData>? = null)
