/*
 * Parcelable request holding a single non-null push token string; @Parcelize generates the
 * parceling code.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetPushTokenRequest(
    val token: String
) : Parcelable
