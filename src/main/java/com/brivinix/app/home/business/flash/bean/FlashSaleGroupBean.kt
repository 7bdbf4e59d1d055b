package com.brivinix.app.home.business.flash.bean

//限时抢购分组列表及背景图
data class FlashSaleGroupBean(val list: List<FlashSaleGroupItemBean>, val bgImg: String?)
