/*
 * Holds the after-sale pricing breakdown: money amounts and weights kept as nullable strings, tax
 * lines, per-SKU details and extra fees, with the currency also handed to BaseData. It is built
 * from JSON through Moshi names and carried between Android components through a hand-written
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order. Each list is written as a presence flag, then a count,
 * then its elements. Adding, removing or reordering a field therefore means editing both methods
 * the same way, or every later read gets shifted data.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcel
import android.os.Parcelable

import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.business.order.bean.OrderFeeBean
import com.brivinix.app.common.business.order.bean.OrderTaxBean
import com.brivinix.app.framework.bean.CurrencyBean

import com.squareup.moshi.Json

import parcelable.ClassBinaryAnnotation

/**
 * Amounts stay strings and are never parsed or summed here. refundFeeAmount, refundTotalAmount and
 * orderPricingSubjoins are var, so callers can replace them after construction, and a parcel holds
 * whatever values they have when it is written.
 */
@ClassBinaryAnnotation
data class AfterSalePricingData(
    val totalAmount: String?,
    val skuOriginTotalAmount: String?,
    val skuActualTotalAmount: String?,
    val discountAmount: String?,
    val mysteryBoxDiscountAmount: String?,
    val couponAmount: String?,
    val voucherAmount: String?,
    val addOnAmount: String?,
    val quantityDiscountContent: String?,
    val quantityDiscountAmount: String?,
    val newcomerDiscountAmount: String?,
    val echoooCoinCouponRebateAmount: String?,
    val activityAmount: String?,
    val echoooCoinAmount: String?,
    val lineFreightAmount: String?,
    val freightAmount: String?,
    val taxLines: List<OrderTaxBean>?,
    val currency: CurrencyBean?,
    val breakageAmount: String?,
    val seaFreightAmount: String?,
    val seaLineFreightAmount: String?,
    val seaFreightTotalWeight: String?,
    val seaFreightTotalWeightUnit: String?,
    @Json(name = "airFreightAmount")
    val airFreight: String?,
    val airLineFreightAmount: String?,

    val localFreightAmount: String?,
    val localLineFreightAmount: String?,
    val overweightChargeAmount: String?,
    var refundFeeAmount: String?,
    var refundTotalAmount: String?,
    /** 售后明细 */
    val afterSalesPricingSkuList: List<AfterSaleConfirmSkuBean>?,
    /** 补充费用 */
    var orderPricingSubjoins: List<OrderFeeBean>?
) : BaseData(currency), Parcelable {

    /**
     * Returns 0, so the flattened form declares no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The plain strings go out in declaration order up to freightAmount; writeString accepts
        // null, and readString on the other side returns it as null.
        out.writeString(totalAmount)
        out.writeString(skuOriginTotalAmount)
        out.writeString(skuActualTotalAmount)
        out.writeString(discountAmount)
        out.writeString(mysteryBoxDiscountAmount)
        out.writeString(couponAmount)
        out.writeString(voucherAmount)
        out.writeString(addOnAmount)
        out.writeString(quantityDiscountContent)
        out.writeString(quantityDiscountAmount)
        out.writeString(newcomerDiscountAmount)
        out.writeString(echoooCoinCouponRebateAmount)
        out.writeString(activityAmount)
        out.writeString(echoooCoinAmount)
        out.writeString(lineFreightAmount)
        out.writeString(freightAmount)
        // Null is encoded as a single 0. A list is encoded as 1, its size, then each bean through
        // its own writeToParcel. For example, two tax lines give 1, 2, bean, bean, and an empty
        // list gives 1, 0, so null and empty stay distinct after the round trip.
        if (taxLines == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxLines.size)
            for (bean in taxLines) {
                bean.writeToParcel(out, flags)
            }
        }
        // Unlike the constructor, currency sits between freightAmount and breakageAmount in the
        // stream. writeParcelable records the concrete class so that readParcelable can rebuild
        // it.
        out.writeParcelable(currency, flags)
        out.writeString(breakageAmount)
        out.writeString(seaFreightAmount)
        out.writeString(seaLineFreightAmount)
        out.writeString(seaFreightTotalWeight)
        out.writeString(seaFreightTotalWeightUnit)
        // The property is named airFreight, but its JSON key is airFreightAmount; in the parcel
        // only its position matters.
        out.writeString(airFreight)
        out.writeString(airLineFreightAmount)
        out.writeString(localFreightAmount)
        out.writeString(localLineFreightAmount)
        out.writeString(overweightChargeAmount)
        out.writeString(refundFeeAmount)
        out.writeString(refundTotalAmount)
        if (afterSalesPricingSkuList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(afterSalesPricingSkuList.size)
            for (bean in afterSalesPricingSkuList) {
                bean.writeToParcel(out, flags)
            }
        }
        // The !! is needed because orderPricingSubjoins is a var, which Kotlin cannot smart-cast
        // after the null check. The flag, size and elements layout matches the other lists.
        if (orderPricingSubjoins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderPricingSubjoins!!.size)
            for (bean in orderPricingSubjoins!!) {
                bean.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Android finds the creator through the static CREATOR field, which the companion object named
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<AfterSalePricingData> {
        override fun createFromParcel(parcel: Parcel): AfterSalePricingData {
            // Each read must mirror a write in writeToParcel one for one; a mismatch misaligns
            // every value after it.
            val totalAmount = parcel.readString()
            val skuOriginTotalAmount = parcel.readString()
            val skuActualTotalAmount = parcel.readString()
            val discountAmount = parcel.readString()
            val mysteryBoxDiscountAmount = parcel.readString()
            val couponAmount = parcel.readString()
            val voucherAmount = parcel.readString()
            val addOnAmount = parcel.readString()
            val quantityDiscountContent = parcel.readString()
            val quantityDiscountAmount = parcel.readString()
            val newcomerDiscountAmount = parcel.readString()
            val echoooCoinCouponRebateAmount = parcel.readString()
            val activityAmount = parcel.readString()
            val echoooCoinAmount = parcel.readString()
            val lineFreightAmount = parcel.readString()
            val freightAmount = parcel.readString()
            // Only 0 means null; any other flag value is treated as present, and the next int is
            // taken as the element count.
            val taxLines = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count read, and exactly that many OrderTaxBean
                // values are read, each consuming its own slice of the parcel.
                ArrayList<OrderTaxBean>(size).apply {
                    repeat(size) {
                        add(OrderTaxBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The class loader of AfterSalePricingData is passed to resolve the class name that
            // writeParcelable recorded; the result may be null.
            val currency = parcel.readParcelable<CurrencyBean?>(AfterSalePricingData::class.java.classLoader)
            val breakageAmount = parcel.readString()
            val seaFreightAmount = parcel.readString()
            val seaLineFreightAmount = parcel.readString()
            val seaFreightTotalWeight = parcel.readString()
            val seaFreightTotalWeightUnit = parcel.readString()
            // This local is read at the airFreight position and passed to airFreight below.
            val airFreightAmount = parcel.readString()
            val airLineFreightAmount = parcel.readString()
            val localFreightAmount = parcel.readString()
            val localLineFreightAmount = parcel.readString()
            val overweightChargeAmount = parcel.readString()
            val refundFeeAmount = parcel.readString()
            val refundTotalAmount = parcel.readString()
            // This follows the same flag and count layout as taxLines, read after the refund
            // strings to match the write order.
            val afterSalesPricingSkuList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AfterSaleConfirmSkuBean>(size).apply {
                    repeat(size) {
                        // The element reader is called on AfterSaleConfirmSkuBean itself rather
                        // than through a CREATOR reference.
                        add(AfterSaleConfirmSkuBean.createFromParcel(parcel))
                    }
                }
            }
            // This list comes last in the stream, matching its last place in writeToParcel.
            val orderPricingSubjoins = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OrderFeeBean>(size).apply {
                    repeat(size) {
                        add(OrderFeeBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Named arguments make the argument order here irrelevant; only the read order above
            // has to match the write order.
            return AfterSalePricingData(
                totalAmount = totalAmount,
                skuOriginTotalAmount = skuOriginTotalAmount,
                skuActualTotalAmount = skuActualTotalAmount,
                discountAmount = discountAmount,
                mysteryBoxDiscountAmount = mysteryBoxDiscountAmount,
                couponAmount = couponAmount,
                voucherAmount = voucherAmount,
                addOnAmount = addOnAmount,
                quantityDiscountContent = quantityDiscountContent,
                quantityDiscountAmount = quantityDiscountAmount,
                newcomerDiscountAmount = newcomerDiscountAmount,
                echoooCoinCouponRebateAmount =  echoooCoinCouponRebateAmount,
                activityAmount = activityAmount,
                echoooCoinAmount = echoooCoinAmount,
                lineFreightAmount = lineFreightAmount,
                freightAmount = freightAmount,
                taxLines = taxLines,
                breakageAmount = breakageAmount,
                seaFreightAmount = seaFreightAmount,
                seaLineFreightAmount = seaLineFreightAmount,
                seaFreightTotalWeight = seaFreightTotalWeight,
                seaFreightTotalWeightUnit = seaFreightTotalWeightUnit,
                airFreight = airFreightAmount,
                airLineFreightAmount = airLineFreightAmount,
                localFreightAmount = localFreightAmount,
                localLineFreightAmount = localLineFreightAmount,
                overweightChargeAmount = overweightChargeAmount,
                refundFeeAmount = refundFeeAmount,
                refundTotalAmount = refundTotalAmount,
                afterSalesPricingSkuList = afterSalesPricingSkuList,
                orderPricingSubjoins = orderPricingSubjoins,
                currency = currency
            )
        }

        /**
         * This is required by Parcelable.Creator for arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<AfterSalePricingData?> {
            return arrayOfNulls(size)
        }
    }
}
