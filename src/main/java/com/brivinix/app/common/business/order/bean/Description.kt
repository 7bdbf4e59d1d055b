/*
 * Parcelable text style whose helpers parse the string color and size, falling back instead of
 * throwing.
 */
package com.brivinix.app.common.business.order.bean

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(
    val desc: String? = null,
    val fontSize: String? = null,
    val fontColor: String? = null,
    val position: Int? = null,
) : Parcelable {

    /**
     * Returns null when the color is null, empty or rejected by Color.parseColor, such as "red1".
     */
    fun fontColor(): Int? {
        if (fontColor.isNullOrEmpty()) {
            return null
        }
        var color: Int? = null
        try {
            color = Color.parseColor(fontColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return color
    }

    /**
     * A null size, or one that toFloat cannot parse like "12px", yields default.
     */
    fun fontSize(default: Float): Float {
        return try {
            fontSize?.toFloat() ?: default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

}
