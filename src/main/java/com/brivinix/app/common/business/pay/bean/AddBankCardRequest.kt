/*
 * Carries the card number, expiration date, ccv and address as required strings, and parcels them
 * as four strings in declaration order.
 */
package com.brivinix.app.common.business.pay.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class AddBankCardRequest(
        val cardNumber:String,
        val expirationDate:String,
        val ccv:String,
        val address:String,
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(cardNumber)
        parcel.writeString(expirationDate)
        parcel.writeString(ccv)
        parcel.writeString(address)
    }


    companion object CREATOR : Parcelable.Creator<AddBankCardRequest> {
        override fun createFromParcel(source: Parcel): AddBankCardRequest {
            // Each read is asserted non-null with !!, so a null string in any slot throws
            // NullPointerException, and the read order must match writeToParcel.
            return AddBankCardRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<AddBankCardRequest?> = arrayOfNulls(size)
    }
}
