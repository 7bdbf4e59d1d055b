/*
 * Parcelable order address holding country, state, city and street as non-null strings.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAddress(
    val country: String,
    val state: String,
    val city: String,
    val street: String
) : Parcelable
