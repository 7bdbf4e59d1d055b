/*
 * Holds a generic status code and an optional message.
 */
package com.brivinix.app.message.bean.im

import androidx.annotation.Keep

@Keep
data class CommonResponse(
    var status: Int = 0,
    var msg: String? = null
)
