/*
 * Carries an order's payment method details, parcelable between Android components.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All four fields are nullable.
 */
@Parcelize
data class OrderPayMethodBean(
    val method: Int?,
    val payOrderId: String?,
    val cardMsg: String?,
    val image: String?
) : Parcelable
