package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import serialization.JsonName

@Keep
data class IpentityBean(
    @JsonName(name = "tcp_addr") var tcpAddress: String? = null
)
