/*
 * Holds an optional URL, frame range and size, parcelled through generated Parcelize code.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resource(
    val url: String? = null,
    val startFrame: Int? = null,
    val endFrame: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
) : Parcelable
