/*
 * Groups a required list of OrderSKU entries with an optional logistics code, remark and remark
 * image list, and parcels them by hand. writeToParcel writes the SKU count and each SKU, then the
 * three optional fields, and createFromParcel reads them back in the same order.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation
import kotlinx.parcelize.parcelableCreator

@ClassBinaryAnnotation
data class SKUList(
        val skuList: List<OrderSKU>,
        val logisticsSolutionCode: String? = null,
        val remark: String? = null,
        val remarkImages: List<String>? = null,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val skuList = skuList
        // Because skuList is non-null, there is no presence flag, only the count followed by the
        // items.
        parcel.writeInt(skuList.size)
        for (item in skuList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(logisticsSolutionCode)
        parcel.writeString(remark)
        // A null list is written with a length of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(remarkImages)
    }


    companion object CREATOR : Parcelable.Creator<SKUList> {
        override fun createFromParcel(source: Parcel): SKUList {
            val skuList = MutableList(source.readInt()) { _ -> parcelableCreator<OrderSKU>().createFromParcel(source) }
            // Kotlin evaluates arguments left to right, so the two readString calls fill
            // logisticsSolutionCode and then remark, matching the write order.
            return SKUList(skuList,source.readString(),source.readString(),source.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SKUList?> {
            return arrayOfNulls<SKUList>(size)
        }
    }
}
