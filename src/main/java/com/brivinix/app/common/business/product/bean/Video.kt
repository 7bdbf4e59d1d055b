/*
 * Holds a video's playback and preview URLs, optional width and height, and thumbnail, and moves
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree field by
 * field on order and encoding.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class Video(
    val vodUrl: String? = null,
    val previewUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val thumbnail: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                // Reads fields in exactly the order writeToParcel wrote them. Each nullable Int is
                // a presence flag followed by the value only when the flag is 1, so width 640
                // arrives as 1 then 640, and a null height arrives as a lone 0.
                return Video(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vodUrl)
        out.writeString(previewUrl)
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width)
        }
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height)
        }
        out.writeString(thumbnail)
    }
}
