/*
 * Holds one banner's url, size, background colours as ARGB ints, action and keys; every field may
 * be null.
 */
package com.brivinix.app.common.bean

import androidx.annotation.Keep

@Keep
data class Banner(
    val url: String? = null,
    val width: Double? = null,
    val height: Double? = null,
    val bgColor: List<Int>? = null,
    val action: String? = null,
    val cardKey: String? = null,
    val popupAnimTargetId: String? = null
)
