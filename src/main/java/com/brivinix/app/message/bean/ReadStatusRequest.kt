/*
 * Parcelable read-status request in which id, end time and type may all be null.
 */
package com.brivinix.app.message.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadStatusRequest(
	val id: Long? = null,
	val endTime: Long? = null,
	val type: Int? = null
) : Parcelable
