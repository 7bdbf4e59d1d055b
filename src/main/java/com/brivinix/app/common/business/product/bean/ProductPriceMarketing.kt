/*
 * Holds a product's price strings, an optional sell price type and discount text, and turns them
 * into and back from an Android Parcel. writeToParcel writes the fields in declaration order and
 * the Parcel constructor reads them in exactly that order, so adding or moving a field means
 * changing both in step. The CREATOR companion is what the framework calls to rebuild instances
 * through that constructor.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductPriceMarketing(
    val sellPrice: String?,
    val normalSellPrice:String? = null,
    val sellPriceType: Int? = null,
    val linePrice: String? = null,
    val lowestPrice: String? = null,
    val marketingPrice: String? = null,
    val discountTitle: String? = null,
    val discountValue: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the optional sell price type
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellPrice)
        parcel.writeString(normalSellPrice)
        val type = sellPriceType
        // A null type writes just 0, while type 3 writes the ints 1 then 3, matching the flag
        // check on the read side.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(linePrice)
        parcel.writeString(lowestPrice)
        parcel.writeString(marketingPrice)
        parcel.writeString(discountTitle)
        parcel.writeString(discountValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPriceMarketing> {
        override fun createFromParcel(parcel: Parcel): ProductPriceMarketing {
            return ProductPriceMarketing(parcel)
        }

        override fun newArray(size: Int): Array<ProductPriceMarketing?> {
            return arrayOfNulls(size)
        }
    }


}
