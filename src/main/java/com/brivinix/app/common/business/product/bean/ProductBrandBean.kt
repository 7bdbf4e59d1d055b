package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The brand strip of a product: brand name, its background picture, the quality-trace text and the
 * quality-alliance picture shown in its dialog.
 */
data class ProductBrandBean(
    val brandName: String? = null,
    val backgroundImg: String? = null,
    val qualityTrace: String? = null,
    val qualityAllianceImg: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandName)
        out.writeString(backgroundImg)
        out.writeString(qualityTrace)
        out.writeString(qualityAllianceImg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBrandBean> = object : Parcelable.Creator<ProductBrandBean> {
            override fun createFromParcel(parcel: Parcel) =
                ProductBrandBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ProductBrandBean?> = arrayOfNulls(size)
        }
    }
}
