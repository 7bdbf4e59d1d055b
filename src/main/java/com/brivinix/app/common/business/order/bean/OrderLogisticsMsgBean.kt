/*
 * Carries a logistics message (icon, description, title and free-shipping value) through a Parcel,
 * with the nullable int isFreeShipping encoded as a presence marker followed by its value.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class OrderLogisticsMsgBean(
    val solutionIcon: String?,
    val description: String?,
    val title: String?,
    val isFreeShipping: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(solutionIcon)
        out.writeString(description)
        out.writeString(title)
        // The if is evaluated before the outer write, so a non-null value writes 1 and then the
        // value, for example 1 then 5, while null writes only 0, which is the layout
        // createFromParcel expects.
        out.writeInt(if (null == isFreeShipping) 0 else {
            out.writeInt(1)
            isFreeShipping
        })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderLogisticsMsgBean> {
            override fun createFromParcel(parcel: Parcel): OrderLogisticsMsgBean {
                return OrderLogisticsMsgBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderLogisticsMsgBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
