/*
 * Card layout style 2 data: an image card with title, description, size and action, plus optional
 * overlay images that each carry their own size and action.
 */
package com.brivinix.app.home.bean

/**
 * 卡片排版样式2的数据
 */
data class MarketingStyle2(
    val title: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val width: Double? = null,
    val height: Double? = null,
    val action: String? = null,
    val overlayItems: List<OverlayItem>? = null,//浮层集合
    val cardKey: String? = null
    ) : AbsMarketing() {
    /**
     * One overlay layer. Its width and height are kept apart from the card's own size.
     */
    data class OverlayItem(
        val img: String? = null,
        val width: Double? = null,
        val height: Double? = null,
        val action: String? = null
    )
}
