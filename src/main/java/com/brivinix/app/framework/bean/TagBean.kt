package com.brivinix.app.framework.bean

//商品标签
data class TagBean(
    val tag: String,
    val color: Int,
    val isSolid: Boolean,   //实体还是空心
)
