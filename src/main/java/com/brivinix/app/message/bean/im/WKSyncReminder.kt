/*
 * Moshi reads one reminder record into this class, with @Json mapping snake_case keys such as
 * channel_id onto the properties.
 */
package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class WKSyncReminder(
    var id: Long = 0L,
    @Json(name = "channel_id")
    var channelId: String? = null,
    @Json(name = "channel_type")
    var channelType: Byte = 0,
    @Json(name = "message_id")
    var messageId: String? = null,
    @Json(name = "message_seq")
    var messageSeq: Long = 0,
    @Json(name = "reminder_type")
    var reminderType: Int = 0,
    var uid: String? = null,
    var text: String? = null,
    @Json(name = "is_locate")
    var isLocate: Int = 0,
    var version: Long = 0,
    var done: Int = 0,
    var publisher: String? = null,
    var data: Map<*, *>? = null
)
