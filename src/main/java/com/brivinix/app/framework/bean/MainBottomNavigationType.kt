package com.brivinix.app.framework.bean

/**
 * Ordinals follow declaration order, so reordering entries changes any ordinal-based value.
 */
enum class MainBottomNavigationType {

    HOME,//首页
    DISCOVERY,//发现
    MESSAGE,//消息
    CART,//购物车
    ACCOUNT//我
}
