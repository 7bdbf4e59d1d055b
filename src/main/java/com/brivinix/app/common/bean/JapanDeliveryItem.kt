/*
 * Carries nine optional string fields that describe a display item and moves them across Android
 * Parcels by hand. writeToParcel writes each field in declaration order, and Creator reads them
 * back by position in that same order, so the two lists must change together.
 */
package com.brivinix.app.common.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class JapanDeliveryItem(
    val width: String? = null,
    val action: String? = null,
    val cacheKey: String? = null,
    val title: String? = null,
    val titleColor: String? = null,
    val url: String? = null,
    val height: String? = null,
    val desc: String? = null,
    val bgImg: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. Reordering or adding a field without matching
     * createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(width)
        out.writeString(action)
        out.writeString(cacheKey)
        out.writeString(title)
        out.writeString(titleColor)
        out.writeString(url)
        out.writeString(height)
        out.writeString(desc)
        out.writeString(bgImg)
    }

    class Creator : Parcelable.Creator<JapanDeliveryItem> {
        override fun createFromParcel(parcel: Parcel): JapanDeliveryItem {
            // The positional arguments follow the write order exactly.
            return JapanDeliveryItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JapanDeliveryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static CREATOR field, and JvmField exposes this value as one.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JapanDeliveryItem> = Creator()
    }
}
