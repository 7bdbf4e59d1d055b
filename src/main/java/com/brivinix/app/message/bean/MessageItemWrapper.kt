/*
 * Pairs a time string and a mutable type with an optional message item.
 */
package com.brivinix.app.message.bean

import androidx.annotation.Keep

@Keep
data class MessageItemWrapper(
    val timeStr: String,
    var type: Int,
    val msgItemBean: MsgItemBean? = null
)
