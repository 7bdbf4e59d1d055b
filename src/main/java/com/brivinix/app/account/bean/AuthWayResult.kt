/*
 * Wraps one auth way string, made Parcelable by the Parcelize plugin.
 */
package com.brivinix.app.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthWayResult(
    val authWay: String,
) : Parcelable
