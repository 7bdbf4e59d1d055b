/*
 * A Parcelable category node with a Long id, optional display fields and nested child categories;
 * only isSelected can change after construction.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryData(
    val id: Long,
    val name: String? = null,
    val iconUrl: String? = null,
    val tags: List<String>? = null,
    val categoryType: Int? = null,
    val childCategoryList: MutableList<CategoryData>? = null,
    val cardKey: String? = null,
    var isSelected: Boolean = false,
) : Parcelable
