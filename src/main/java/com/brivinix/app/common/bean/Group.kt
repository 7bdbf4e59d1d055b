/*
 * One layout group with an id, a layout type code, optional data, cards, a more flag and nested
 * subgroups, so groups can form a tree.
 */
package com.brivinix.app.common.bean

data class Group(
    val groupId: Int,
    val layoutType: Int,
    val groupData: GroupData? = null,
    var cards: List<Card>? = null,
    val hasMore: Boolean? = null,
    val subGroups: List<Group>? = null
) {
    /**
     * Layout type codes are not in name order, for example feature v2 is 2 while tab is 5.
     */
    companion object {
        const val LAYOUT_TYPE_TAB = 5
        const val LAYOUT_TYPE_BANNER = 6
        const val LAYOUT_TYPE_GOLDEN = 7
        const val LAYOUT_TYPE_FEATURE_V2 = 2
        const val LAYOUT_TYPE_LOCAL_WAREHOUSE = 12 //本地仓分组
        const val LAYOUT_TYPE_LOCAL_WAREHOUSE_GOLDEN = 15
        const val LAYOUT_TYPE_LOCAL_WAREHOUSE_PRODUCT = 16

        const val LAYOUT_TYPE_FLASH_SALE = 8
        const val LAYOUT_TYPE_MARKETING_V2 = 9
        const val LAYOUT_TYPE_PRODUCT_V2 = 10
        const val LAYOUT_TYPE_SEMI_FLASH_SALE = 11 //半列表限时限量
        const val LAYOUT_TYPE_RECEIVE_COUPON_BEFORE = 13 //领券
        const val LAYOUT_TYPE_RECEIVE_COUPON_AFTER = 14 //领券后购买

        const val LAYOUT_TYPE_ONE_ROW_GOLDEN = 22 // 单行大滑

        const val LAYOUT_TYPE_THREE_FOR_FOUR = 19
        const val LAYOUT_TYPE_ONE_FOR_FOUR = 18
        const val LAYOUT_TYPE_BUY3 = 20
        const val LAYOUT_TYPE_FOUR_COLS = 21

        /**
         * Far outside the 2 to 22 span used by the other codes.
         */
        const val LAYOUT_TYPE_ONE_THREE_COLS = 100001 //一大三小
    }
}
