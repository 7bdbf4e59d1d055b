/*
 * Carries three integer flags of a synced message, read from snake_case JSON keys.
 */
package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SyncMsgHeader(
    @Json(name = "red_dot") var redDot: Int = 0,
    @Json(name = "no_persist") var noPersist: Int = 0,
    @Json(name = "sync_once") var syncOnce: Int = 0
)
