/*
 * Parcelable share attribution record; @Keep keeps the class and its members when code shrinking
 * runs.
 */
package com.brivinix.app.framework.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShareData(
    val userId: String? = null,
    val portalCode: String? = null,
    val inviteCode: String? = null,
    val specialChannel: String? = null,
) : Parcelable
