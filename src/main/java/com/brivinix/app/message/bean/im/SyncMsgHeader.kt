package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import serialization.JsonName

/**
 * Each flag defaults to 0 when its key is absent.
 */
@Keep
data class SyncMsgHeader(
    @JsonName(name = "red_dot") var redDot: Int = 0,
    @JsonName(name = "no_persist") var noPersist: Int = 0,
    @JsonName(name = "sync_once") var syncOnce: Int = 0
)
