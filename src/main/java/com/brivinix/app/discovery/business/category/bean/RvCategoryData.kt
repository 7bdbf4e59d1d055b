package com.brivinix.app.discovery.business.category.bean

import com.brivinix.app.common.bean.CategoryData

/**
 * 商品分类 - 二级详情数据
 *
 * @property Data 正常的数掘
 * @property Shimmer 骨架屏
 * @property MarginBottom 最后的布局
 */
sealed class RvCategoryData {
    /**
     * Shimmer and MarginBottom carry no data; only Data rows hold a CategoryData.
     */
    data object Shimmer : RvCategoryData()

    data object MarginBottom : RvCategoryData()

    data class Data(val data: CategoryData) : RvCategoryData()
}
