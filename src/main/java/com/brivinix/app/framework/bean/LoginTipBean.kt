package com.brivinix.app.framework.bean

//登录提醒
data class LoginTipBean(
    val text: String? = null,
    val img: String? = null
)
