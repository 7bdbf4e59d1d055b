/*
 * Tree node: a category whose optional child list holds more nodes.
 */
package com.brivinix.app.discovery.bean

data class CategoryData(
    val id: Long,
    val name: String? = null,
    val iconUrl: String? = null,
    val tags: List<String>? = null,
    val childCategoryList: List<CategoryData>? = null,
)
