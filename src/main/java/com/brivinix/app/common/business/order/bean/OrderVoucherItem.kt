/*
 * Describes one voucher offered on an order and parcels its sixteen fields in declaration order.
 * Most values arrive as strings, including the yes/no flags, and the helper methods test them
 * against fixed codes, so a missing or differently spelled value simply tests false.
 * createFromParcel must read back in exactly the order writeToParcel writes.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.framework.bean.CurrencyBean
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class OrderVoucherItem(
        val name: String? = null,
        val voucherCode: String? = null,
        val discountType: String? = null,
        val discountInfo: String? = null,
        val validStartStamp: String? = null,
        val validEndStamp: String? = null,
        val desc: String? = null,
        val status: String? = null,
        val available: String? = null,
        val isDefault: String? = null,
        val currency: CurrencyBean? = null,
        val unavailableReason: String? = null,
        val validEndDesc: String? = null,
        val sourceCode: String? = null,
        val minOrderAmountInfo: String? = null, // 使用门槛
        val description: String? = null // 描述
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(voucherCode)
        dest.writeString(discountType)
        dest.writeString(discountInfo)
        dest.writeString(validStartStamp)
        dest.writeString(validEndStamp)
        dest.writeString(desc)
        dest.writeString(status)
        dest.writeString(available)
        dest.writeString(isDefault)
        // The only non-string field is written with writeParcelable, which also records its class
        // name, so createFromParcel can rebuild it with readParcelable as the eleventh value.
        dest.writeParcelable(currency, flags)
        dest.writeString(unavailableReason)
        dest.writeString(validEndDesc)
        dest.writeString(sourceCode)
        dest.writeString(minOrderAmountInfo)
        dest.writeString(description)
    }

    /**
     * True only for the exact string "1"; null, "0" or "true" all give false, and isDefaultFlag
     * follows the same rule.
     */
    fun couponCanUse(): Boolean {
        return available == "1"
    }

    fun isDefaultFlag(): Boolean {
        return isDefault == "1"
    }

    /**
     * isFreeDelivery and isPrice compare discountType against two different codes, so at most one
     * of them is true for an item, and both are false when it is null.
     */
    fun isFreeDelivery(): Boolean {
        return discountType == "free_post"
    }

    fun isPrice(): Boolean {
        return discountType == "direct_v"
    }

    companion object CREATOR : Parcelable.Creator<OrderVoucherItem> {
        /**
         * Values are passed by position, so a new field needs its read inserted here at the same
         * position as its write.
         */
        override fun createFromParcel(parcel: Parcel): OrderVoucherItem {
            return OrderVoucherItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(OrderVoucherItem::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderVoucherItem?> {
            return arrayOfNulls(size)
        }
    }
}
