/*
 * Holds one SKU line of an after-sale confirmation and flattens it into an Android Parcel so it
 * can be passed in an Intent or Bundle. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back by position in that same sequence, so the two methods
 * must always change together.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcel
import android.os.Parcelable

data class AfterSaleConfirmSkuBean(
    val skuCode: String?,
    val productCode: String?,
    val productName: String?,
    val quantity: Int,
    val refundAmount: String?,
    val skuImage: String?,
    val skuSpecValues: List<String>?,
    val skuSellPrice: String?,
    val skuLinePrice: String?,
    val skuTotalPrice: String?,
    val token: String?,
    val weight: String?,
    val weightUnit: String?,
    val activityTag: String?,
    val reason: Int?,
    val reasonDesc: String?
) : Parcelable {
    /**
     * If a field is added, removed or reordered here, createFromParcel must get the same change.
     * The parcel carries no field names, so a mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuCode)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeInt(quantity)
        parcel.writeString(refundAmount)
        parcel.writeString(skuImage)
        // A null list is written as a null marker, and createStringArrayList turns that marker
        // back into null.
        parcel.writeStringList(skuSpecValues)
        parcel.writeString(skuSellPrice)
        parcel.writeString(skuLinePrice)
        parcel.writeString(skuTotalPrice)
        parcel.writeString(token)
        parcel.writeString(weight)
        parcel.writeString(weightUnit)
        parcel.writeString(activityTag)
        // presence marker for the nullable reason, followed by its value
        parcel.writeInt(if (reason == null) 0 else 1)
        // For example, reason = 3 writes 1 and then 3, while a null reason writes only 0.
        if (reason != null) parcel.writeInt(reason)
        parcel.writeString(reasonDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleConfirmSkuBean> {
        override fun createFromParcel(parcel: Parcel): AfterSaleConfirmSkuBean {
            // Arguments are read in constructor order. The reason argument takes one Int from the
            // parcel when the marker is 0 and two Ints when it is 1.
            return AfterSaleConfirmSkuBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator. Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<AfterSaleConfirmSkuBean?> {
            return arrayOfNulls(size)
        }
    }

}
