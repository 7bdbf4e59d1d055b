package com.brivinix.app.common.bean

/**
 * 商品来源
 */
enum class SearchType(val skuSourceCode: String)  {
    /**
     * 中国直邮
     */
    CN_DIRECT("CN_DIRECT"),
    /**
     * 中国海外仓
     */
    CN_MARINE("CN_MARINE"),
    /**
     *本地仓
     */
    LOCAL_CA_TORONTO("LOCAL_CA_TORONTO")
}
