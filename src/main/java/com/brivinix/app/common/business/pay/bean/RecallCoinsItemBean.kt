/*
 * Immutable value object describing one coin entry and its amount.
 */
package com.brivinix.app.common.business.pay.bean

import androidx.annotation.Keep
import com.brivinix.app.framework.bean.CurrencyBean

/**
 * gmtCreate has no default, so every caller must pass it, even as null.
 */
@Keep
data class RecallCoinsItemBean (
    val type: Int? = null,
    val gmtCreate: Long?,
    val actualAmount: String,
    val name: String? = null,
    val currency: CurrencyBean? = null,
    val index: Int? = null
)
