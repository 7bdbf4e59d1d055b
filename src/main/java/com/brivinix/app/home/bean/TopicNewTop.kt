/*
 * Moshi model of a topic page header, mapping JSON keys such as desc and groups onto differently
 * named properties.
 */
package com.brivinix.app.home.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Every field and every list element is nullable, and each property defaults to null.
 */
@Keep
data class TopicNewTop(
    val titleTxt: String? = null,
    @Json(name = "titlePic")
    val titleImg: String? = null,
    @Json(name = "desc")
    val content: String? = null,
    @Json(name = "fontColor")
    val colorType: Int? = null,
    @Json(name = "bgPic")
    val bgContent: String? = null,
    @Json(name = "bgElement")
    val bg: String? = null,
    @Json(name = "carouselContents")
    val banners: List<BannerBean?>? = null,
    @Json(name = "groups")
    val categoryList: List<CategoryBean?>? = null
) {
    /**
     * One carousel entry: image from pic, target from jumpPath.
     */
    data class BannerBean(
        @Json(name = "pic")
        val url: String? = null,
        @Json(name = "jumpPath")
        val action: String? = null,
        val jumpType: String? = null,
    )

    /**
     * Category group keyed by groupId, the same key TopicNewFilterRequest sends.
     */
    data class CategoryBean(
        @Json(name = "groupId")
        val categoryId: String? = null,
        @Json(name = "groupName")
        val categoryName: String? = null
    )
}
