/*
 * Holds one optional TCP address read from JSON key tcp_addr.
 */
package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class IpentityBean(
    @Json(name = "tcp_addr") var tcpAddress: String? = null
)
