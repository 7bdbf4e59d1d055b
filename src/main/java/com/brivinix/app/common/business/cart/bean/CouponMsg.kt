/*
 * Coupon result from the server, parceled by hand. writeToParcel and Creator must keep the same
 * field order: status as an int, then five strings. discountCode is set after construction and is
 * not written, so it is null after a round trip. Because it is outside the constructor, equals
 * also ignores it.
 */
package com.brivinix.app.common.business.cart.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class CouponMsg(
    val status: Int,
    val couponAmount: String? = null,
    val description: String? = null,
    val message: String? = null,
    val selectedUnavailableDesc: String? = null,
    val couponAmountDesc: String? = null
) : Parcelable {
    var discountCode: String?=null

    companion object {
        /**
         * isValid compares against the literal 1, so any status other than 1, not only 0, counts
         * as invalid.
         */
        const val STATUS_VALID = 1
        const val STATUS_INVALID = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CouponMsg> = Creator()
    }

    class Creator : Parcelable.Creator<CouponMsg> {
        override fun createFromParcel(parcel: Parcel): CouponMsg {
            return CouponMsg(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CouponMsg?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(couponAmount)
        out.writeString(description)
        out.writeString(message)
        out.writeString(selectedUnavailableDesc)
        out.writeString(couponAmountDesc)
    }

    /**是否是有效的*/
    fun isValid() = status == 1
}
