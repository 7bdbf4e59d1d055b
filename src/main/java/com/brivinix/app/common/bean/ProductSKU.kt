package com.brivinix.app.common.bean

import android.os.Parcel
import android.os.Parcelable
import app.sku.holder.SkuImageStyle
import java.math.BigDecimal

// SKU 售卖价格类型
const val SKU_SELL_PRICE_TYPE_NORMAL = 1

/**
 * Price type codes run from 1 to 7, and each must stay distinct.
 */
const val SKU_SELL_PRICE_TYPE_DISCOUNT = 2

const val SKU_SELL_PRICE_TYP_LIMIT = 3

const val SKU_SELL_PRICE_TYPE_NEW_PERSON = 4

const val SKU_SELL_PRICE_TYPE_SURPRISE = 5

const val SKU_SELL_PRICE_TYPE_EXCHANGE = 6

const val SKU_SELL_PRICE_TYPE_NEW_CUSTOMER = 7

/**
 * The SKU sheet of one product (`GET /product-service/no-auth/product/skuList`): its spec
 * attributes with their values ([specAttrs]) and every SKU ([skuList]).
 *
 * The methods taking a selection work on a map of attribute name to chosen value, as the SKU sheet
 * keeps it; an attribute that is not in the map is not chosen yet.
 */
data class ProductSKU(
    val skuList: List<SKU>? = null,
    val specAttrs: List<SKUSpecAttr>? = null,
    val selectorDecisions: List<Decision>? = null,
    val stockTense: BigDecimal? = null,
    val mainImage: Image? = null,
    val activity: SKUMarketing? = null,
    val patchStock: Boolean? = null,
) {
    /** The spec values chosen outside the sheet (e.g. on the product page), preselected in it. */
    var outSpecAttrs: List<OneSKUSpecAttr>? = null

    /** The SKUs whose specs agree with every chosen value. */
    fun matchingSkus(selected: Map<String, String>): List<SKU> =
        skuList.orEmpty().filter { sku ->
            selected.all { (name, value) -> sku.specAttrs?.any { it.attrName == name && it.attrValue == value } == true }
        }

    /**
     * Sets the stock status of every attribute value as it would be if that value were chosen with
     * the other choices kept: NO_SKU when no SKU has that combination, OUT_OF_STOCK (or
     * WAITING_STOCK while the product is being restocked) when none of them has stock, else the
     * best status among them. Values whose status changes are marked [SpecAttr.needUpdate].
     */
    fun updateStockStatus(selected: Map<String, String>) {
        specAttrs?.forEach { attr ->
            val others = selected.filterKeys { it != attr.attrName }
            attr.attrValues?.forEach { value ->
                val skus = matchingSkus(others + (attr.attrName.orEmpty() to value.value.orEmpty()))
                val status = when {
                    skus.isEmpty() -> StockStatus.NO_SKU
                    skus.any { it.stockStatus == StockStatus.NORMAL } -> StockStatus.NORMAL
                    skus.any { it.stockStatus == StockStatus.STOCK_HURRY } -> StockStatus.STOCK_HURRY
                    patchStock == true || skus.any { it.stockStatus == StockStatus.WAITING_STOCK } -> StockStatus.WAITING_STOCK
                    else -> StockStatus.OUT_OF_STOCK
                }
                value.needUpdate = value.stockStatus != status
                value.stockStatus = status
            }
        }
    }

    fun showPriceTip(selected: Map<String, String>): Boolean = matchingSkus(selected).any { it.priceTipIsVisible() }

    fun priceTip(selected: Map<String, String>): String? = matchingSkus(selected).firstNotNullOfOrNull { it.priceTip() }

    fun subTip(selected: Map<String, String>): String? = matchingSkus(selected).firstNotNullOfOrNull { it.subTip() }

    /** The tags that every SKU matching the choice carries. */
    fun getTagList(selected: Map<String, String>): List<SkuTag>? =
        matchingSkus(selected).map { it.skuTagList.orEmpty() }.reduceOrNull { common, tags -> common.filter { it in tags } }

    /** "12.00" when the matching SKUs cost the same, else "10.00-12.00". */
    fun getSKULowHighPrice(selected: Map<String, String>): String =
        lowHigh(matchingSkus(selected).mapNotNull { it.realPrice().toBigDecimalOrNull() }) ?: ""

    /** Like [getSKULowHighPrice] for the weights, with the unit of the first SKU. */
    fun getSKULowHighWeight(selected: Map<String, String>): String? {
        val skus = matchingSkus(selected).filter { it.weight != null }
        return lowHigh(skus.mapNotNull { it.weight })?.let { it + skus.first().weightUnit.orEmpty() }
    }

    /** The image of a chosen value that has one, else the product's main image. */
    fun findSKUImage(selected: Map<String, String>): Image? =
        specAttrs?.firstNotNullOfOrNull { attr ->
            attr.attrValues?.firstOrNull { it.value == selected[attr.attrName] }?.image
        } ?: mainImage

    /** The stock tip of the product when all its SKUs give the same one. */
    fun getSPUStockTip(): String? = skuList?.mapNotNull { it.stockTip }?.distinct()?.singleOrNull()

    private fun lowHigh(values: List<BigDecimal>): String? {
        val low = values.minOrNull() ?: return null
        val high = values.max()
        return if (low.compareTo(high) == 0) low.toPlainString() else "${low.toPlainString()}-${high.toPlainString()}"
    }

    enum class StockStatus {
        NORMAL, STOCK_HURRY, OUT_OF_STOCK, WAITING_STOCK, NO_SKU
    }

    /** One spec value of one SKU, e.g. Color: Red. */
    data class OneSKUSpecAttr(
        val attrName: String? = null,
        val attrValue: String? = null,
        val image: Image? = null,
        val defaultSelected: Boolean? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(attrName)
            out.writeString(attrValue)
            out.writeSerializable(image)
            out.writeValue(defaultSelected)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OneSKUSpecAttr> = object : Parcelable.Creator<OneSKUSpecAttr> {
                override fun createFromParcel(parcel: Parcel) = OneSKUSpecAttr(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Image?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                )

                override fun newArray(size: Int): Array<OneSKUSpecAttr?> = arrayOfNulls(size)
            }
        }
    }

    /** One value of a spec attribute in the sheet, with the stock status it would have if chosen. */
    data class SpecAttr(
        val value: String? = null,
        val image: Image? = null,
        val price: String? = null,
        var stockStatus: StockStatus = StockStatus.NORMAL,
    ) : Parcelable {
        /** Set when [stockStatus] changed on the last [ProductSKU.updateStockStatus]. */
        @Transient
        var needUpdate: Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
            out.writeSerializable(image)
            out.writeString(price)
            out.writeString(stockStatus.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecAttr> = object : Parcelable.Creator<SpecAttr> {
                override fun createFromParcel(parcel: Parcel) = SpecAttr(
                    parcel.readString(),
                    parcel.readSerializable() as Image?,
                    parcel.readString(),
                    StockStatus.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<SpecAttr?> = arrayOfNulls(size)
            }
        }
    }

    /** One spec attribute of the product with all its values, e.g. Color: Red, Blue. */
    data class SKUSpecAttr(
        val attrName: String? = null,
        @Suppress("PropertyName") val SKUSpecAttrTitle: String? = null,
        val attrValues: List<SpecAttr>? = null,
        val defaultSelected: Boolean? = null,
        val showImageSwitch: Boolean? = null,
    ) : Parcelable {

        /** Values with pictures are shown as pictures (collapsed), other values as text chips. */
        val listStyle: SkuImageStyle
            get() = if (attrValues?.firstOrNull()?.image != null) SkuImageStyle.IMAGE_SHRINK else SkuImageStyle.TXT_SPEC

        /** The list/large-picture switch is offered for picture values only. */
        fun needShowImageSwitchBtn(): Boolean = showImageSwitch != false && listStyle != SkuImageStyle.TXT_SPEC

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(attrName)
            out.writeString(SKUSpecAttrTitle)
            out.writeTypedList(attrValues)
            out.writeValue(defaultSelected)
            out.writeValue(showImageSwitch)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SKUSpecAttr> = object : Parcelable.Creator<SKUSpecAttr> {
                override fun createFromParcel(parcel: Parcel) = SKUSpecAttr(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createTypedArrayList(SpecAttr.CREATOR),
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                )

                override fun newArray(size: Int): Array<SKUSpecAttr?> = arrayOfNulls(size)
            }
        }
    }

    /** A line of the decision flipper at the top of the sheet (e.g. "1,000+ sold this week"). */
    data class Decision(
        val text: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Decision> = object : Parcelable.Creator<Decision> {
                override fun createFromParcel(parcel: Parcel) = Decision(parcel.readString())
                override fun newArray(size: Int): Array<Decision?> = arrayOfNulls(size)
            }
        }
    }

    /** A tag shown under the price of a SKU. */
    data class SkuTag(
        val text: String? = null,
        val image: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(image)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SkuTag> = object : Parcelable.Creator<SkuTag> {
                override fun createFromParcel(parcel: Parcel) = SkuTag(parcel.readString(), parcel.readString())
                override fun newArray(size: Int): Array<SkuTag?> = arrayOfNulls(size)
            }
        }
    }

    /** One sellable variant of the product. */
    data class SKU(
        val skuCode: String? = null,
        val productCode: String? = null,
        val image: Image? = null,
        val sellPrice: String? = null,
        val linePrice: String? = null,
        val activityPrice: String? = null,
        val sellPriceType: Int? = null,
        val sellStock: BigDecimal? = null,
        val buyLimit: Int? = null,
        val stockStatus: StockStatus = StockStatus.NORMAL,
        val stockTip: String? = null,
        val showBuy: Boolean? = null,
        val lowestPriceTip: String? = null,
        val subTitle: String? = null,
        val weight: BigDecimal? = null,
        val weightUnit: String? = null,
        val skuTagList: List<SkuTag>? = null,
        val specAttrs: List<OneSKUSpecAttr>? = null,
        val specValues: List<String>? = null,
        val skuSourceCode: String? = null,
    ) : Parcelable {

        /** An activity price wins over the sell price. */
        fun realPrice(): String = activityPrice ?: sellPrice ?: ""

        fun priceTipIsVisible(): Boolean = !lowestPriceTip.isNullOrEmpty()

        fun priceTip(): String? = lowestPriceTip

        fun subTip(): String? = subTitle

        /** The quantity picker is set up only for a SKU that can be bought now. */
        fun showStock(): Boolean = stockStatus == StockStatus.NORMAL || stockStatus == StockStatus.STOCK_HURRY

        /** The highest quantity the picker scrolls to: the purchase limit, else the stock. */
        fun limitScrollSize(): BigDecimal? = buyLimit?.toBigDecimal() ?: sellStock

        val weightStr: String?
            get() = weight?.let { it.toPlainString() + weightUnit.orEmpty() }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(skuCode)
            out.writeString(productCode)
            out.writeSerializable(image)
            out.writeString(sellPrice)
            out.writeString(linePrice)
            out.writeString(activityPrice)
            out.writeValue(sellPriceType)
            out.writeSerializable(sellStock)
            out.writeValue(buyLimit)
            out.writeString(stockStatus.name)
            out.writeString(stockTip)
            out.writeValue(showBuy)
            out.writeString(lowestPriceTip)
            out.writeString(subTitle)
            out.writeSerializable(weight)
            out.writeString(weightUnit)
            out.writeTypedList(skuTagList)
            out.writeTypedList(specAttrs)
            out.writeStringList(specValues)
            out.writeString(skuSourceCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SKU> = object : Parcelable.Creator<SKU> {
                override fun createFromParcel(parcel: Parcel) = SKU(
                    skuCode = parcel.readString(),
                    productCode = parcel.readString(),
                    image = parcel.readSerializable() as Image?,
                    sellPrice = parcel.readString(),
                    linePrice = parcel.readString(),
                    activityPrice = parcel.readString(),
                    sellPriceType = parcel.readValue(Int::class.java.classLoader) as Int?,
                    sellStock = parcel.readSerializable() as BigDecimal?,
                    buyLimit = parcel.readValue(Int::class.java.classLoader) as Int?,
                    stockStatus = StockStatus.valueOf(parcel.readString()!!),
                    stockTip = parcel.readString(),
                    showBuy = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    lowestPriceTip = parcel.readString(),
                    subTitle = parcel.readString(),
                    weight = parcel.readSerializable() as BigDecimal?,
                    weightUnit = parcel.readString(),
                    skuTagList = parcel.createTypedArrayList(SkuTag.CREATOR),
                    specAttrs = parcel.createTypedArrayList(OneSKUSpecAttr.CREATOR),
                    specValues = parcel.createStringArrayList(),
                    skuSourceCode = parcel.readString(),
                )

                override fun newArray(size: Int): Array<SKU?> = arrayOfNulls(size)
            }
        }
    }
}
