package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import serialization.JsonName

@Keep
data class SyncMsg(
    @JsonName(name = "message_id") var messageId: String? = null,
    @JsonName(name = "message_seq") var messageSeq: Int = 0,
    @JsonName(name = "client_msg_no") var clientMsgNo: String? = null,
    @JsonName(name = "from_uid") var fromUid: String? = null,
    @JsonName(name = "channel_id") var channelId: String? = null,
    @JsonName(name = "channel_type") var channelType: Byte = 0,
    @JsonName(name = "voice_status") var voiceStatus: Int = 0,
    var timestamp: Long = 0,
    @JsonName(name = "is_delete") var isDelete: Int = 0,
    @JsonName(name = "unread_count") var unreadCount: Int = 0,
    @JsonName(name = "readed_count") var readCount: Int = 0,
    @JsonName(name = "extra_version") var extraVersion: Long = 0,
    var payload: Map<Any, Any>? = null,
    var header: SyncMsgHeader? = null
)
