/*
 * Maps one synced message from snake_case JSON keys onto properties, parsing header into
 * SyncMsgHeader and leaving payload an untyped map.
 */
package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Every property has a default, so absent keys stay null or zero; timestamp, payload and header
 * use their own names as keys.
 */
@Keep
data class SyncMsg(
    @Json(name = "message_id") var messageId: String? = null,
    @Json(name = "message_seq") var messageSeq: Int = 0,
    @Json(name = "client_msg_no") var clientMsgNo: String? = null,
    @Json(name = "from_uid") var fromUid: String? = null,
    @Json(name = "channel_id") var channelId: String? = null,
    @Json(name = "channel_type") var channelType: Byte = 0,
    @Json(name = "voice_status") var voiceStatus: Int = 0,
    var timestamp: Long = 0,
    @Json(name = "is_delete") var isDelete: Int = 0,
    @Json(name = "unread_count") var unreadCount: Int = 0,
    @Json(name = "readed_count") var readCount: Int = 0,
    @Json(name = "extra_version") var extraVersion: Long = 0,
    var payload: Map<Any, Any>? = null,
    var header: SyncMsgHeader? = null
)
