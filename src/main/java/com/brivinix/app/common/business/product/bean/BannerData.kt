/*
 * Carries a product card's warehouse strip between screens as a Parcelable, writing and reading
 * the same two nullable strings in a fixed order.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The warehouse strip of a product card: an icon and a caption.
 */
data class BannerData(
    val icon: String? = null,
    val text: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerData> = object : Parcelable.Creator<BannerData> {
            // Reads in write order, icon first and then text, so swapping either side would swap
            // the two fields.
            override fun createFromParcel(parcel: Parcel) = BannerData(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<BannerData?> = arrayOfNulls(size)
        }
    }
}
