/*
 * Holds one product line of an order, with its prices, quantity, weight, spec values and
 * after-sales counts, and lets it travel between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel form one round trip, so both must handle the fields in exactly the
 * same order. Each nullable Int is stored as a presence flag, 0 for null or 1 followed by the
 * value. specStr and havaGiveWay derive display values from the stored fields.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderSkuBean(
    val productCode: String?,
    val productName: String?,
    val skuCode: String?,
    val image: String? = "",
    val sellPrice: String = "",
    val totalPrice: String = "",
    val quantity: Int = 0,
    val weight: String?,
    val weightUnit: String?,
    val skuSpecValues: MutableList<String>? = null,
    val afterSalesAvailableQuantity: Int = 0,
    val afterSalesReturningQuantity: Int = 0,
    val afterSalesReturnedQuantity: Int = 0,
    val afterSalesRefundingQuantity: Int = 0,
    val afterSalesRefundedQuantity: Int = 0,
    val giveaway: Int? = null,
    val supportAfterSales: Int?=null,
    val supportAfterSalesDescription:String?=null,
    val activityTag:String?=null,
    val activityTagImage:String?=null,
    val isAddOn:Int? = null,
    val token: String? = null
) : Parcelable {

    /**
     * Values are joined in list order, so ["Red", "XL"] gives "Red/XL" and an empty list gives "".
     * An empty first value leaves specs empty, so ["", "XL"] gives "XL" with no slash.
     */
    val specStr: String?
        get() {
            // null without spec values, otherwise the values joined with "/"
            var specs: String? = if (skuSpecValues != null) "" else null
            skuSpecValues?.forEach {
                if (specs.isNullOrEmpty()) {
                    specs = it
                } else {
                    specs += "/$it"
                }
            }
            return specs
        }

    /**
     * Returns true only when giveaway is exactly 1; null, 0 or any other number gives false.
     */
    fun havaGiveWay(): Boolean {
        return if (giveaway != null) {
            giveaway == 1
        } else {
            false
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSkuBean> = object : Parcelable.Creator<OrderSkuBean> {

            // Reads follow the write order in writeToParcel exactly. The two price strings were
            // written from non-null properties, so they are read with !!. Each nullable Int first
            // reads its flag and reads a second Int only when that flag is not 0.
            override fun createFromParcel(inParcel: Parcel): OrderSkuBean {
                return OrderSkuBean(
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString()!!,
                    inParcel.readString()!!,
                    inParcel.readInt(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.createStringArrayList(),
                    inParcel.readInt(),
                    inParcel.readInt(),
                    inParcel.readInt(),
                    inParcel.readInt(),
                    inParcel.readInt(),
                    if(inParcel.readInt() == 0) null else inParcel.readInt(),
                    if(inParcel.readInt() == 0) null else inParcel.readInt(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    if(inParcel.readInt() == 0) null else inParcel.readInt(),
                    inParcel.readString()
                )
            }

            // The array starts as all nulls, which the nullable element type allows.
            override fun newArray(size: Int): Array<OrderSkuBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(productCode)
        outParcel.writeString(productName)
        outParcel.writeString(skuCode)
        outParcel.writeString(image)
        outParcel.writeString(sellPrice)
        outParcel.writeString(totalPrice)
        outParcel.writeInt(quantity)
        outParcel.writeString(weight)
        outParcel.writeString(weightUnit)
        // A null list and an empty list stay distinct, because createStringArrayList returns null
        // for a list written as null.
        outParcel.writeStringList(skuSpecValues)
        outParcel.writeInt(afterSalesAvailableQuantity)
        outParcel.writeInt(afterSalesReturningQuantity)
        outParcel.writeInt(afterSalesReturnedQuantity)
        outParcel.writeInt(afterSalesRefundingQuantity)
        outParcel.writeInt(afterSalesRefundedQuantity)
        // For example, giveaway = 1 writes the ints 1 and 1, while null writes only 0. The reader
        // depends on this to know whether a value follows.
        if (giveaway == null) {
            outParcel.writeInt(0)
        } else {
            outParcel.writeInt(1)
            outParcel.writeInt(giveaway)
        }
        if(supportAfterSales==null){
            outParcel.writeInt(0)
        }else{
            outParcel.writeInt(1)
            outParcel.writeInt(supportAfterSales)
        }
        outParcel.writeString(supportAfterSalesDescription)
        outParcel.writeString(activityTag)
        outParcel.writeString(activityTagImage)
        // isAddOn uses the same flag scheme as giveaway and supportAfterSales.
        if (isAddOn == null) {
            outParcel.writeInt(0)
        } else {
            outParcel.writeInt(1)
            outParcel.writeInt(isAddOn)
        }
        // token is the last field, and createFromParcel reads it last as well.
        outParcel.writeString(token)
    }
}
