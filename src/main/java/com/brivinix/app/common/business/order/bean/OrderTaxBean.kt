/*
 * Carries one tax entry of an order, made of a title, a type and an amount, and passes it between
 * Android components as a Parcelable. All three values are nullable strings, written and read in
 * the same order.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderTaxBean(
    val title: String?,
    val type: String?,
    val tax: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTaxBean> = object : Parcelable.Creator<OrderTaxBean> {

            // Reads title, type and tax in the order writeToParcel wrote them.
            override fun createFromParcel(inParcel: Parcel): OrderTaxBean {
                return OrderTaxBean(
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderTaxBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(title)
        outParcel.writeString(type)
        outParcel.writeString(tax)
    }
}
