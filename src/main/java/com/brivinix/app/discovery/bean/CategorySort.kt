package com.brivinix.app.discovery.bean

/**
 * DEFAULT and COMMON both carry 0, so a lookup by value cannot tell them apart.
 */
enum class CategorySort(val value: Int) {
    // 默认排序
    DEFAULT(0),

    // (综合)排序，value = 0
    COMMON(0),

    // 销量，value = 1
    SALES(1),

    // 价格正序,value = 2
    PRICE_ASC(2),

    // 价格倒序,value = 3
    PRICE_DESC(3)
}
