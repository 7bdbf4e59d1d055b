/*
 * Holds a selling-point caption and an optional Image, and parcels them as a string followed by a
 * Serializable. The constructor and writeToParcel must keep that same order.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.Image

data class ProductSellPointBean(
    val text:String? = null,
    val image:Image? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Image?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeSerializable(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSellPointBean> {
        override fun createFromParcel(parcel: Parcel): ProductSellPointBean {
            return ProductSellPointBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductSellPointBean?> {
            return arrayOfNulls(size)
        }
    }
}
