/*
 * Holds the voucher section of an order and flattens it to and from a Parcel so it can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: description, then a presence flag and count for the item list, then the two trailing
 * strings.
 */
package com.brivinix.app.common.business.order.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.business.cart.bean.FreightSolution
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class OrderVoucher(
        val description: String? = null,
        val voucherInfos: List<OrderVoucherItemList>? = null,
        val usedVoucherInfoColor: String? = null,
        val selectedUnavailableDesc: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // Flag 0 marks a null list, so a null list and an empty one (written as 1, then size 0)
        // come back as null and as empty respectively.
        if (voucherInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(voucherInfos.size)
            voucherInfos.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(usedVoucherInfoColor)
        dest.writeString(selectedUnavailableDesc)
    }

    /**
     * Null, empty or unparsable strings yield null, while "#FF0000" yields the int 0xFFFF0000.
     */
    fun voucherColor(): Int? {
        if (usedVoucherInfoColor != null && usedVoucherInfoColor.isNotEmpty()) {
            try {
                return Color.parseColor(usedVoucherInfoColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Declared in the body rather than the constructor, so it is outside equals, hashCode, copy
     * and the parcel, and is null again after a round trip.
     */
    var solutionList: List<FreightSolution>? = null

    companion object CREATOR : Parcelable.Creator<OrderVoucher> {
        override fun createFromParcel(parcel: Parcel): OrderVoucher {
            return OrderVoucher(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<OrderVoucherItemList>(size).apply {
                            for (index in 0 until size) {
                                // Must consume exactly what each entry's writeToParcel wrote, or
                                // every later field is read from the wrong bytes.
                                add(OrderVoucherItemList.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
