/*
 * Parcelable holder for title, content, url and imageData, each a nullable string.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareBean(
    val title: String?,
    val content: String?,
    val url: String?,
    val imageData: String?
) : Parcelable
