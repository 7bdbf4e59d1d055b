/*
 * Sort orders with integer codes; DEFAULT and COMMON share code 0.
 */
package com.brivinix.app.discovery.business.category.bean

enum class CategorySortBean(val value: Int) {
    DEFAULT(0),//默认排序(0-综合排序)
    COMMON(0),
    SALES(1),//销量排序(1-销量从高到底)
    PRICE_ASC(2),//价格排序(2-价格从低到高)
    PRICE_DESC(3);//价格排序(3-价格从高到低)
}
