/*
 * Holds one order's payment breakdown, where prices, weights and counts arrive as nullable
 * strings, and lets it travel between Android components as a Parcelable. writeToParcel and the
 * secondary constructor must handle the fields in the same order and with the same encoding:
 * strings first, then the free-shipping int, then the tax list, currency and three fee lists. The
 * three derived properties read the stored strings without changing them. Adding, removing or
 * moving a field means changing the primary constructor, the Parcel constructor and writeToParcel
 * together.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.bean.CurrencyBean
import parcelable.ClassBinaryAnnotation
import java.math.BigDecimal

/**
 * The currency is passed to BaseData as well as kept here, so both share the same CurrencyBean.
 */
@ClassBinaryAnnotation
data class OrderPaymentBean(
    val totalPrice: String?, /*订单实际支付(订单应付)*/
    val receiptAmount: String?, /*实收金额*/
    val itemsOriginTotalAmount: String?,/*商品原总价格（币种：卖家国家币种），折扣前*/
    val itemsTotalAmount: String?,/*商品总价格(币种：卖家国家币种)*/
    val skuQuantity: String?,/*订单内包含的SKU数量总件数*/
    val discountAmount: String?,/*折扣减免金额（币种：卖家国家币种）：优惠券/满减/一口价差/分类满减*/
    val totalDiscountAmount: String?,/*折扣减免活动总金额（币种：卖家国家币种）：优惠券/满减/一口价差/分类满减 */
    val totalDiscountDesc: String?,/*折扣活动汇总文案：优惠券/满减/一口价差/分类满减 */
    val echoooCoinCouponRebateAmount: String?,/*echoo币优惠券权益返利*/
    val echoooCoinCouponRebate: String?,/*echoo币优惠券权益返利(币种：卖家国家币种)，总价格=商品总价-优惠券优惠-echoo币优惠券权益返利*/
    val echoooCoinAmount: String?,/*EchooCoin抵扣总额（币种：卖家国家币种）*/
    val rechargeAmount: String?,/*充值金额(币种：卖家国家币种)*/
    val freightAmount: String?,/*运费总价(币种：卖家国家币种)*/
    val lineFreightAmount: String?,/*路线报价总运费(币种：卖家国家币种)*/
    val seaFreightAmount: String?,/* 海运费*/
    val seaLineFreightAmount: String?,/* 海运费线路报价*/
    val airFreightAmount: String?,/* 空运费*/
    val airLineFreightAmount: String?,/* 空运费线路报价*/
    val localFreightAmount: String?,/* 当地运费*/
    val localLineFreightAmount: String?,/* 当地运费线路报价*/
    val overweightChargeAmount: String?,/*超重补交费用(币种：卖家国家币种)*/
    private val isFreeShipping: Int,/*物流免运费状态，1为免运费，0为非免运费*/
    val seaFreightTotalWeight: String?,/*海运总重量*/
    val seaFreightTotalWeightUnit: String?,/*海运总重量尺寸单位*/
    val taxAmount: String?,/*税费(币种：卖家国家币种)*/
    val taxLines: List<OrderTaxBean>?,/*税费明细*/
    val currency: CurrencyBean,/*货币币种*/
    val orderPricingSubjoins: List<OrderFeeBean>?,
    val orderPricingSubjoinReceipts: List<OrderFeeBean>?,/*实际费用*/
    val orderPayFellSubjoins: List<OrderFeeBean>? /*商品小计 订单支付费用*/
) : BaseData(currency), Parcelable {

    // PrecisionUtils.isZeroOrNull decides the case: if it reports the rebate as zero or null, the
    // result is an empty string. Otherwise the rebate string is returned unchanged. orEmpty only
    // satisfies the non-null return type.
    val coinAmount: String get() = echoooCoinCouponRebate.let { if (PrecisionUtils.isZeroOrNull(it))    "" else it.orEmpty() }

    // Lists are written as a presence flag, a size and then the bare items
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<OrderTaxBean>(size).apply { repeat(size) { add(OrderTaxBean.CREATOR.createFromParcel(parcel)) } } },
        parcel.readParcelable<CurrencyBean>(OrderPaymentBean::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<OrderFeeBean>(size).apply { repeat(size) { add(OrderFeeBean.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<OrderFeeBean>(size).apply { repeat(size) { add(OrderFeeBean.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<OrderFeeBean>(size).apply { repeat(size) { add(OrderFeeBean.CREATOR.createFromParcel(parcel)) } } },
    ) {
    }

    // The null-or-empty check short-circuits before BigDecimal is built, so null and "" give
    // false. compareTo ignores scale, so "0.00" gives false and "1.5" gives true. Negative amounts
    // also give false. Text that BigDecimal cannot parse, such as "abc", makes the getter throw
    // NumberFormatException.
    val hasDiscount: Boolean/*存在折扣*/ get() = (discountAmount.isNullOrEmpty().not() && BigDecimal(discountAmount).compareTo(BigDecimal.ZERO) > 0)

    // Only the value 1 counts as free. 0 and any other number, such as 2, give false.
    val freightFree: Boolean/*运费是否免费*/ get() = isFreeShipping == 1

    // The order here is the read order of the Parcel constructor. The int isFreeShipping sits
    // between the overweight charge and the sea-freight weight strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPrice)
        parcel.writeString(receiptAmount)
        parcel.writeString(itemsOriginTotalAmount)
        parcel.writeString(itemsTotalAmount)
        parcel.writeString(skuQuantity)
        parcel.writeString(discountAmount)
        parcel.writeString(totalDiscountAmount)
        parcel.writeString(totalDiscountDesc)
        parcel.writeString(echoooCoinCouponRebateAmount)
        parcel.writeString(echoooCoinCouponRebate)
        parcel.writeString(echoooCoinAmount)
        parcel.writeString(rechargeAmount)
        parcel.writeString(freightAmount)
        parcel.writeString(lineFreightAmount)
        parcel.writeString(seaFreightAmount)
        parcel.writeString(seaLineFreightAmount)
        parcel.writeString(airFreightAmount)
        parcel.writeString(airLineFreightAmount)
        parcel.writeString(localFreightAmount)
        parcel.writeString(localLineFreightAmount)
        parcel.writeString(overweightChargeAmount)
        parcel.writeInt(isFreeShipping)
        parcel.writeString(seaFreightTotalWeight)
        parcel.writeString(seaFreightTotalWeightUnit)
        parcel.writeString(taxAmount)
        // A null list is written as a single 0. Otherwise a 1 follows, then the size, then each
        // item. For example, two tax lines give 1, 2, item, item. An empty list gives 1, 0 and is
        // read back as an empty list, not null. Items are written without a class name, because
        // the reader builds them with OrderTaxBean.CREATOR directly.
        if (taxLines == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxLines.size)
            taxLines.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // writeParcelable also records the class name, which readParcelable needs. The reader
        // applies !! to the result, so a currency that comes back null throws on read.
        parcel.writeParcelable(currency, flags)
        // Same flag, size and items layout as the tax lines, read back with OrderFeeBean.CREATOR.
        if (orderPricingSubjoins == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderPricingSubjoins.size)
            orderPricingSubjoins.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (orderPricingSubjoinReceipts == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderPricingSubjoinReceipts.size)
            orderPricingSubjoinReceipts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The three fee lists are read back by position, so swapping any two of these blocks would
        // give each list the other's contents.
        if (orderPayFellSubjoins == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderPayFellSubjoins.size)
            orderPayFellSubjoins.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    // 0 reports no special contents, such as file descriptors, in the flattened object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up to rebuild this type from a Parcel.
    companion object CREATOR : Parcelable.Creator<OrderPaymentBean> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentBean {
            return OrderPaymentBean(parcel)
        }

        /**
         * The returned array has the requested length with every slot null, ready for the caller
         * to fill.
         */
        override fun newArray(size: Int): Array<OrderPaymentBean?> {
            return arrayOfNulls(size)
        }
    }
}
