/*
 * Wraps an optional address and an optional PayOrder and parcels them by hand: the address string
 * first, then a 0/1 flag, then the PayOrder only when the flag is 1.
 */
package com.brivinix.app.common.business.pay.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation
import kotlinx.parcelize.parcelableCreator

@ClassBinaryAnnotation
data class AddBankCardInfo(
        val address:String? = null,
        val payOrder: PayOrder? = null,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(address)

        if (payOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payOrder.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<AddBankCardInfo> {
        override fun createFromParcel(source: Parcel): AddBankCardInfo {
            return AddBankCardInfo(
                    source.readString(),
                    if (source.readInt() == 0) null else parcelableCreator<PayOrder>().createFromParcel(source))
        }

        override fun newArray(size: Int): Array<AddBankCardInfo?> = arrayOfNulls(size)
    }
}
