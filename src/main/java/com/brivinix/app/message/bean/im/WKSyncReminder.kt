package com.brivinix.app.message.bean.im

import androidx.annotation.Keep

@Keep
data class WKSyncReminder(
    var id: Long = 0L,
    @h60.g_2(name = "channel_id")
    var channelId: String? = null,
    @h60.g_2(name = "channel_type")
    var channelType: Byte = 0,
    @h60.g_2(name = "message_id")
    var messageId: String? = null,
    @h60.g_2(name = "message_seq")
    var messageSeq: Long = 0,
    @h60.g_2(name = "reminder_type")
    var reminderType: Int = 0,
    var uid: String? = null,
    var text: String? = null,
    @h60.g_2(name = "is_locate")
    var isLocate: Int = 0,
    var version: Long = 0,
    var done: Int = 0,
    var publisher: String? = null,
    var data: Map<*, *>? = null
)
