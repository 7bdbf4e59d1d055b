package com.brivinix.app.home.bean

import androidx.annotation.Keep
import h60.g_2

/**
 * Every field and list element is nullable, so readers must allow for absent values and null
 * entries inside banners and categoryList.
 */
@Keep
data class TopicNewTop(
    val titleTxt: String? = null,
    @g_2(name = "titlePic")
    val titleImg: String? = null,
    @g_2(name = "desc")
    val content: String? = null,
    @g_2(name = "fontColor")
    val colorType: Int? = null,
    @g_2(name = "bgPic")
    val bgContent: String? = null,
    @g_2(name = "bgElement")
    val bg: String? = null,
    @g_2(name = "carouselContents")
    val banners: List<BannerBean?>? = null,
    @g_2(name = "groups")
    val categoryList: List<CategoryBean?>? = null
) {
    data class BannerBean(
        @g_2(name = "pic")
        val url: String? = null,
        @g_2(name = "jumpPath")
        val action: String? = null,
        val jumpType: String? = null,
    )

    /**
     * Tagged groupId, matching TopicNewFilterRequest.categoryId.
     */
    data class CategoryBean(
        @g_2(name = "groupId")
        val categoryId: String? = null,
        @g_2(name = "groupName")
        val categoryName: String? = null
    )
}
