/*
 * Hand-written Android Parcelable support for an after-sale confirmation response, which holds a
 * list of refund paths, pricing, and an optional list of extra fee lines. Each class writes its
 * fields to a Parcel in a fixed order, and its nested Creator reads them back in exactly that
 * order. Nested objects are handled by their own writeToParcel or CREATOR. An optional list is
 * written as a 0 or 1 presence flag, then its size, then its elements. The Refund path list has no
 * flag, only a size. A change to the field order in a writer must be matched in its reader, or
 * every later field is read from the wrong bytes.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.business.order.bean.OrderFeeBean
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class AfterSaleConfirmResponse(
    val refund: Refund,
    val pricing: Pricing,
    val orderPricingSubjoins: List<OrderFeeBean>?
) : Parcelable {

    @ClassBinaryAnnotation
    data class Refund(val refundPath: List<RefundPath>) : Parcelable {
        /**
         * One refund route. writeToParcel and createFromParcel both walk its fields in declaration
         * order.
         */
        @ClassBinaryAnnotation
        data class RefundPath(
            val type: Int,
            val title: String,
            val text: String?,
            val help: String?,
            val tags: List<String>?,
            var refund: List<AfterSaleRefundAccountData>?,
            val feeText: String?,
            val refundFeeAmount: String?,
            val actualRefundAmount: String?,
            val orderPricingSubjoins: List<OrderFeeBean>?
        ) : Parcelable {
            class Creator : Parcelable.Creator<RefundPath> {
                override fun createFromParcel(parcel: Parcel): RefundPath {
                    val type = parcel.readInt()
                    // title is non-null, so the writer always puts a string here. A parcel that
                    // holds null at this position throws NullPointerException on the non-null
                    // assertion.
                    val title = parcel.readString()!!
                    val text = parcel.readString()
                    val help = parcel.readString()
                    // Pairs with writeStringList in writeToParcel. A null tags list round-trips as
                    // null, not as an empty list.
                    val tags = parcel.createStringArrayList()
                    // Each optional list is written as a presence flag, then its size and elements
                    val refund = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For example, two accounts arrive as flag 1, size 2, then two account
                        // records. The size also presizes the ArrayList.
                        val size = parcel.readInt()
                        ArrayList<AfterSaleRefundAccountData>(size).apply {
                            repeat(size) { add(AfterSaleRefundAccountData.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                    val feeText = parcel.readString()
                    val refundFeeAmount = parcel.readString()
                    val actualRefundAmount = parcel.readString()
                    val orderPricingSubjoins = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<OrderFeeBean>(size).apply {
                            repeat(size) { add(OrderFeeBean.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                    // Values are passed positionally in constructor order. Two adjacent String?
                    // arguments that are swapped would still compile but would hold each other's
                    // values.
                    return RefundPath(
                        type,
                        title,
                        text,
                        help,
                        tags,
                        refund,
                        feeText,
                        refundFeeAmount,
                        actualRefundAmount,
                        orderPricingSubjoins
                    )
                }

                override fun newArray(size: Int): Array<RefundPath?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RefundPath> = Creator()
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(type)
                out.writeString(title)
                out.writeString(text)
                out.writeString(help)
                out.writeStringList(tags)
                // refund is a var, so it is copied to a local first. That lets Kotlin smart-cast
                // it after the null check.
                val refund = this.refund
                if (refund == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(refund.size)
                    refund.forEach { it.writeToParcel(out, flags) }
                }
                out.writeString(feeText)
                out.writeString(refundFeeAmount)
                out.writeString(actualRefundAmount)
                // This is the same flag, size and elements scheme as refund. Because
                // orderPricingSubjoins is a val, it smart-casts without a local copy.
                if (orderPricingSubjoins == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(orderPricingSubjoins.size); orderPricingSubjoins.forEach { it.writeToParcel(out, flags) } }
            }
        }
        class Creator : Parcelable.Creator<Refund> {
            override fun createFromParcel(parcel: Parcel): Refund {
                // No presence flag is read, because refundPath is non-null. An empty list is
                // encoded as the single int 0.
                val size = parcel.readInt()
                val list = ArrayList<RefundPath>(size)
                repeat(size) {
                    list.add(RefundPath.CREATOR.createFromParcel(parcel))
                }
                return Refund(list)
            }
            override fun newArray(size: Int): Array<Refund?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Refund> = Creator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count goes first so the reader knows how many RefundPath records follow.
            out.writeInt(refundPath.size)
            refundPath.forEach { it.writeToParcel(out, flags) }
        }
    }
    @ClassBinaryAnnotation
    data class Pricing(
        val expressMethod: Int,
        val expressMethodTips: String? = null,
        val pricing: AfterSalePricingData
    ) : Parcelable {
        class Creator : Parcelable.Creator<Pricing> {
            /**
             * Kotlin evaluates the arguments left to right, so the reads happen in the same order
             * as the writes: int, tips string, then the pricing data.
             */
            override fun createFromParcel(parcel: Parcel): Pricing = Pricing(
                parcel.readInt(), parcel.readString(), AfterSalePricingData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Pricing?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Pricing> = Creator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(expressMethod)
            out.writeString(expressMethodTips)
            // The nested pricing data is written last. It must stay after expressMethodTips to
            // match the Creator.
            pricing.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<AfterSaleConfirmResponse> {
        override fun createFromParcel(parcel: Parcel): AfterSaleConfirmResponse {
            // Refund must be read before Pricing, mirroring the writes in writeToParcel. Each
            // nested Creator consumes exactly the bytes its writer produced.
            val refund = Refund.CREATOR.createFromParcel(parcel)
            val pricing = Pricing.CREATOR.createFromParcel(parcel)
            // A flag of 0 means the list was null. Any other value means a size and that many fee
            // records follow.
            val orderPricingSubjoins = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OrderFeeBean>(size).apply {
                    repeat(size) { add(OrderFeeBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            return AfterSaleConfirmResponse(refund, pricing, orderPricingSubjoins)
        }
        override fun newArray(size: Int): Array<AfterSaleConfirmResponse?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfterSaleConfirmResponse> = Creator()
    }
    /**
     * 0 declares that no special contents, such as file descriptors, are carried in this parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here is refund, then pricing, then the flagged fee list. This must match
        // createFromParcel above.
        refund.writeToParcel(out, flags)
        pricing.writeToParcel(out, flags)
        if (orderPricingSubjoins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderPricingSubjoins.size)
            orderPricingSubjoins.forEach { it.writeToParcel(out, flags) }
        }
    }
}
