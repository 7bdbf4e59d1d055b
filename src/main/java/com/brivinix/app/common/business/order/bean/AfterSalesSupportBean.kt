/*
 * Parcelable after-sales contact details: email, phone number and a phone description, each
 * nullable.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSalesSupportBean(
    val email: String?,
    val phone: String?,
    val phoneDesc: String?,
) : Parcelable
