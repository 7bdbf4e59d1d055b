/*
 * One chat message entry: a type code, a time, and optional text and image.
 */
package com.brivinix.app.message.bean

data class IMChatMsg(
    val type: Int,
    val time: Long,
    val msg: String? = null,
    val img: String? = null,
)
