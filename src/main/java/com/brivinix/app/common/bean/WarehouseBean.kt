/*
 * Describes a warehouse by code and name with a mutable selection flag, packed into an Android
 * Parcel by hand.
 */
package com.brivinix.app.common.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class WarehouseBean(
    val code: String,
    val name: String,
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(code)
        out.writeString(name)
        // Order is code, name, then the flag as 1 or 0; createFromParcel reads in the same order.
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<WarehouseBean> {
        override fun createFromParcel(parcel: Parcel): WarehouseBean {
            // Any nonzero int reads back as true; a null string in either slot throws.
            return WarehouseBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WarehouseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarehouseBean> = Creator()
    }
}
