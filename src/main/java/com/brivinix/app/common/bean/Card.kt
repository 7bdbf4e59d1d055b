/*
 * Card is one layout entry with a nullable numeric id and renderType, a free-form data map that
 * defaults to empty, and optional popup animation target and card key strings. Its companion lists
 * the renderType codes the card styles use.
 */
package com.brivinix.app.common.bean

data class Card(
    val id: Int?,
    val renderType: Int?,
    val data: Map<String, Any?>? = emptyMap(),
    val popupAnimationTargetId: String? = null,
    val cardKey: String? = null,
){

    /**
     * renderType is a nullable Int that gets compared against these constants, so a null or
     * unlisted code matches none of them.
     */
    companion object {
        //普通Tab
        const val RENDER_TYPE_TAB = 501
        //普通Banner
        const val RENDER_TYPE_BANNER = 601
        //金刚区/图标
        const val RENDER_TYPE_GOLDEN_701 = 701
        const val RENDER_TYPE_GOLDEN_702 = 702
        //限订UI
        const val RENDER_TYPE_SEMI_FLASH_SALE = 1101
        //特色UI
        const val RENDER_TYPE_FEATURE_V2 = 2
        //活动营销位
        const val RENDER_TYPE_MARKETING_V2 = 901

        /**
         * This second marketing code sits next to RENDER_TYPE_MARKETING_V2 (901).
         */
        const val RENDER_TYPE_MARKETING_STYLE_2 = 902
        //商品大卡片 Style3
        const val RENDER_TYPE_PRODUCT_V2 = 1001
        //商品小卡片 Style4
        const val RENDER_TYPE_SMALL_CARD_STYLE_4 = 1002
        //抢购UI flashSale
        const val RENDER_TYPE_FLASH_SALE = 801
        //本地仓库（本地商品）UI
        const val RENDER_TYPE_LOCAL_WAREHOUSE = 1201
        //四列布局
        const val RENDER_TYPE_FOUR_COLS = 2101
    }
}
