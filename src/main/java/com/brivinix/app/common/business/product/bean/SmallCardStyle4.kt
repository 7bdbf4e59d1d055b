/*
 * Holds the nullable data for one card: a background image and a header image with their sizes, an
 * action string, a card key and a list of body items.
 */
package com.brivinix.app.common.business.product.bean

data class SmallCardStyle4(
    val bgImg: String? = null,
    val bgImgWidth: Double? = null,
    val bgImgHeight: Double? = null,
    val headImg: String? = null,
    val headImgWidth: Double? = null,
    val headImgHeight: Double? = null,
    val action: String? = null,
    val bodyItems: List<BodyItem>? = null,
    val cardKey: String?=null
){
    /**
     * Each body item has its own image, title, subtitle, secondary image, action and card key.
     */
    data class BodyItem(
        val img: String? = null,
        val imgWidth: Double? = null,
        val imgHeight: Double? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val subImg: String? = null,
        val subImgWidth: Double? = null,
        val subImgHeight: Double? = null,
        val action: String? = null,
        val cardKey: String?=null
        )
}
