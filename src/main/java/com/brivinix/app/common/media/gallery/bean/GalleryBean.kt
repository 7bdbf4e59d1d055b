/*
 * Carries one gallery entry (a type code, a url, an optional description, an optional video url
 * and optional width and height) as a Parcelable so it can be passed in an Intent. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int is
 * written as a 1/0 presence flag, and its value follows only when the flag is 1.
 */
package com.brivinix.app.common.media.gallery.bean

import android.os.Parcel
import android.os.Parcelable

data class GalleryBean(
    val type: Int,
    val url: String,
    val desc: String?,
    val videoUrl: String?,
    val width: Int? = null,
    val height: Int? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(url)
        out.writeString(desc)
        out.writeString(videoUrl)
        // 需要区分 null 和非 null
        if (width != null) {
            out.writeInt(1)  // 表示非 null
            out.writeInt(width)
        } else {
            out.writeInt(0)  // 表示 null
        }
        if (height != null) {
            out.writeInt(1)
            out.writeInt(height)
        } else {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GalleryBean> {
        /**
         * The arguments are evaluated in order, matching the write order. The url is read with !!,
         * so a parcel holding a null string in that slot throws.
         */
        override fun createFromParcel(parcel: Parcel) = GalleryBean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<GalleryBean?> {
            return arrayOfNulls<GalleryBean>(size)
        }
    }
}
