/*
 * Parcelable holder for an optional activityMaxNum string; @Parcelize generates the parceling
 * code.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SKUMarketing(
    val activityMaxNum: String? = null
) : Parcelable
