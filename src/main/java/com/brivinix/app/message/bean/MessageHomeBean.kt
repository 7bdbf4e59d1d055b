/*
 * Message home data: per-type summaries plus an unread count defaulting to zero.
 */
package com.brivinix.app.message.bean

import androidx.annotation.Keep

@Keep
data class MessageHomeBean(
    val items: List<MessageTypeBean>,
    val unreadCnt: Int = 0
)
