/*
 * Describes one mall portal, where every field except portalCode may be null.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class MallSiteBean(
    val portalCode: String,
    val icon: String? = null,
    val nameCn: String? = null,
    val nameEn: String? = null,
    val isDefault: Int? = null,
    val currency: String? = null,
): Parcelable, Serializable
