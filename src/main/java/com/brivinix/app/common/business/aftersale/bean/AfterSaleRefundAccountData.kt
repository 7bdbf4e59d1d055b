/*
 * Carries a refund destination type, its display name, icon and amount, and an optional currency,
 * as a Parcelable. Fields are written and read back in one fixed order, and the currency is nested
 * as its own Parcelable.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.framework.bean.CurrencyBean

data class AfterSaleRefundAccountData(
    val refundType: Int,
    val refundTypeName: String,
    val refundTypeIcon: String,
    val refundAmount: String,
    val currency: CurrencyBean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(refundType)
        parcel.writeString(refundTypeName)
        parcel.writeString(refundTypeIcon)
        parcel.writeString(refundAmount)
        // A null currency is written as a null marker and is read back as null.
        parcel.writeParcelable(currency, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleRefundAccountData> {
        override fun createFromParcel(parcel: Parcel): AfterSaleRefundAccountData {
            // The three strings are non-null constructor parameters. The !! checks can only fail
            // on a parcel that writeToParcel did not produce.
            return AfterSaleRefundAccountData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AfterSaleRefundAccountData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AfterSaleRefundAccountData?> {
            return arrayOfNulls(size)
        }
    }

}
