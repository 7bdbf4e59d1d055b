/*
 * Describes one SKU submitted for after-sale handling, with its quantity, reason text, proof
 * remark and proof images, and makes it Parcelable. writeToParcel and createFromParcel share one
 * fixed field order.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcel
import android.os.Parcelable

data class AfterSaleSkuItem(
    val skuCode: String?,
    val quantity: Int,
    val reason: String,
    val proofRemark: String,
    val proofImages: List<String>,
    val token: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuCode)
        parcel.writeInt(quantity)
        parcel.writeString(reason)
        parcel.writeString(proofRemark)
        // proofImages is non-null, so a list is always written here, possibly an empty one.
        parcel.writeStringList(proofImages)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleSkuItem> {
        override fun createFromParcel(parcel: Parcel): AfterSaleSkuItem {
            // The read order must match writeToParcel. The !! on reason, proofRemark and
            // proofImages holds for any parcel written by writeToParcel above.
            return AfterSaleSkuItem(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AfterSaleSkuItem?> {
            return arrayOfNulls(size)
        }
    }

}
