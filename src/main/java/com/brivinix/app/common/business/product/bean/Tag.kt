/*
 * Holds a tag's name, image, type, code and place, and writes it to and reads it from an Android
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order: two strings,
 * a flagged type, a string, then a flagged place.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class Tag(
    val tagName: String? = null,
    val tagImg: String? = null,
    val tagType: Int? = null,
    val tagCode: String? = null,
    val place: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(`in`: Parcel): Tag {
            // Nullable ints are prefixed with a presence flag
            return Tag(
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt()==0) null else `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt()==0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
        const val PLACE_TITLE = 0
        const val PLACE_LEFT_TOP = 1
        const val TYPE_MARKETING = 0
        const val TYPE_REGION = 1
        const val TYPE_FEATURE = 2
        const val TYPE_STAGE = 3
        const val TYPE_DISCOUNT = 5
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagName)
        out.writeString(tagImg)
        // The 0 or 1 flag written first lets a null type be told apart from a stored 0. For
        // example, a tagType of 3 writes 1 and then 3.
        if(tagType==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(tagType)

        }
        out.writeString(tagCode)
        if(place == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(place)
        }
    }
}
