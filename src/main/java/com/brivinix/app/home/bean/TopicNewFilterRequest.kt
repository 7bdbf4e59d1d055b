/*
 * Request body for a topic's filtered item list, paged by current and pageSize.
 */
package com.brivinix.app.home.bean

import androidx.annotation.Keep
import com.brivinix.app.common.business.search.bean.FilterOptionRequest
import com.squareup.moshi.Json

/**
 * Only topicId lacks a default; Moshi writes categoryId under the JSON key groupId.
 */
@Keep
data class TopicNewFilterRequest(
    val current: Int = 0,
    val pageSize: Int = 20,
    val sort: Int? = null,
    val lowPrice: String? = null,
    val highPrice: String? = null,
    val filterOptions: List<FilterOptionRequest?>? = null,
    @Json(name = "groupId")
    val categoryId: String? = null,
    val skuCode: String? = null,
    val topicId: String,
)
