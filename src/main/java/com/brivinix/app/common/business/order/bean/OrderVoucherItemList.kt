/*
 * Holds an optional title and an optional list of OrderVoucherItem and moves them through an
 * Android Parcel by hand. writeToParcel writes the title, then a 0/1 presence flag, then the size
 * and each item, and CREATOR.createFromParcel must read the fields back in exactly that order.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class OrderVoucherItemList(
        val title:String? = null,
        val list: List<OrderVoucherItem>? = null,
): Parcelable {

    fun couponCanUse(): Boolean {
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val list = list
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so the
        // reader can tell null apart from empty.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0



    companion object CREATOR : Parcelable.Creator<OrderVoucherItemList> {
        override fun createFromParcel(source: Parcel): OrderVoucherItemList {
            val title = source.readString()
            val list = if (source.readInt() == 0) {
                null
            } else {
                // Reads the count and then builds that many items in order; for example, flag 1
                // and size 2 read two OrderVoucherItems from the bytes that follow.
                MutableList(source.readInt()) { _ -> OrderVoucherItem.CREATOR.createFromParcel(source) }
            }
            return OrderVoucherItemList(title,list)
        }

        override fun newArray(size: Int): Array<OrderVoucherItemList?> {
            return arrayOfNulls<OrderVoucherItemList>(size)
        }
    }
}
