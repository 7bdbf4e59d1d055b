/*
 * Pairs an optional type code with an optional name; both default to null.
 */
package com.brivinix.app.common.business.pay.bean

import androidx.annotation.Keep

@Keep
data class RecallCoinsTypeBean(
    val type: Int? = null,
    val name: String? = null,
)
