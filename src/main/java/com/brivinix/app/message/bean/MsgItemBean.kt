/*
 * One message entry; only id, action and time are required, the rest optional.
 */
package com.brivinix.app.message.bean

import androidx.annotation.Keep

@Keep
data class MsgItemBean(
    val id: String,
    val title: String? = null,
    val action: String, // 跳转地址
    val desc: String? = null,
    val img: String? = null,
    val options: OptionsBean? = null,
    val time: Long
)
