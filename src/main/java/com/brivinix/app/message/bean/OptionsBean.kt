/*
 * Extra message options holding only a nullable expiry timestamp.
 */
package com.brivinix.app.message.bean

import androidx.annotation.Keep

@Keep
data class OptionsBean(
    val expireAt: Long? = null // 到期时间
)
