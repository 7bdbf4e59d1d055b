/*
 * Carries the discovery category list, which may be null, with a level-one display flag.
 */
package com.brivinix.app.discovery.bean

import com.brivinix.app.common.bean.CategoryData

data class DiscoveryCategoryResponse( // 是否显示一级分类
    val showLevel1: Boolean,
    val categoryList: List<CategoryData>? = null
)
