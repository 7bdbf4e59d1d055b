/*
 * Holds one cart line as a parcelable model (prices, stock, shop grouping, display tags, validity
 * timers and selection flags) and moves it between Android components through hand-written
 * parceling. writeToParcel on CartProductEntity, Tip and Button writes fields in a fixed order,
 * and each CREATOR reads them back in that same order, so the two sides form one format that must
 * change together. Nullable numbers and lists are preceded by a 0/1 presence int, while strings
 * rely on Parcel's own null handling. The helper methods and properties work out the price choice,
 * the discount and add-on grouping, and the active and selected state from the string-coded
 * fields.
 */
package com.brivinix.app.common.business.cart.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.business.product.bean.Tag
import com.brivinix.app.framework.bean.CurrencyBean
import java.math.BigDecimal
import parcelable.ClassBinaryAnnotation
import discount.DiscountType

/**
 * Fields such as quantity, selectStatus and the isStore/isListFirst flags are vars so a line can
 * be adjusted in place. Data-class equals and hashCode include them, so changing one also changes
 * how the instance compares.
 */
@ClassBinaryAnnotation
data class CartProductEntity(
    val skuCode: String,
    val skuImage: String? = null,
    val subActivityTagImage: String? = null,
    val sellPrice: BigDecimal,// 活动价
    val offerPrice: BigDecimal? = null,//优惠价
    val linePrice: BigDecimal? = null,//划线价
    val shopName: String? = null,
    val shopImage: String? = null,
    val shopId: String? = null,//店铺ID
    var quantity: Int,//购买数量
    val stock: Int,
    val buyLimit: Int? = null,
    val totalPrice: String? = null,
    val productName: String? = null,
    val currency: CurrencyBean,
    val remarkList: List<String>? = null,
    val lowStocks: String? = null,// 0库存正常 1库存不足
    val productCode: String? = null,//商品ID
    val status: String,// 1上架 0下架
    val canDeliver: String? = null,//可送达
    val skuSpecValues: List<String>? = null,// 规格
    var notProductTag: Boolean = false,
    val discountRemark: String? = null,
    val discountAmount: BigDecimal? = null,
    val activityAmount: BigDecimal? = null,
    val tagList: List<Tag>? = null,
    var skuSourceCode: String? = null,//sku来源标识
    var skuSourceTitle: String? = null,
    var skuSourceTitleColor: String? = null,
    var shipTypeTag: String? = null,
    var shipTypeTagColor: String? = null,
    var promotionRemark: String? = null,
    val weight: BigDecimal? = null,
    val weightUnit: String? = null,
    val noEchoooCoinPrice: String? = null,// 不用Coin支付时总价
    val token: String? = null,
    val validTime: Long? = null,// 有效期时间
    val validTimePrefix: String? = null,// 有效期文案前缀
    val tips: List<Tip>? = null,// 异常气泡提示
    val overrideImage: String? = null,// 替代图
    val isAddOn: String? = null, //是否是加购商品
    val groupType: String? = null,// 购物车分组类型
    val activityTagImage: String? = null,
    var activityTag: String? = null,
    val regionIcon: String? = null,
    val regionDescription: String? = null,
    var isListFirst: Boolean = false,
    var selectStatus: SelectStatus = SelectStatus.UNSELECTED,
    var isStoreFirst: Boolean = false,
    var isStoreFirstSelected: SelectStatus = SelectStatus.UNSELECTED,
    var isStoreLast: Boolean = false,
    var billDescription: String? = null,// 账单说明
    var billButtonName: String? = null,// 账单跳转按钮名称
    var billSchema: String? = null,// 账单跳转链接
    var validTargetTime: Long? = null,
    var isEchoooCoin: Boolean? = null
) : BaseData(currency = currency), Parcelable {

    // 库存状态（0是 有库存 1否，则无库存）
    enum class StockStatus(val status: String) {
        // 库存正常(有库存）
        STOCK_NORMAL("0"),

        // 库存不足(无库存)
        STOCK_LACKING("1")
    }

    /**
     * 商品选中状态
     * [SELECTED] 选中
     * [UNSELECTED] 未选中
     * [CANNOT_SELECT] 无法选中
     */
    enum class SelectStatus {
        /**
         * These are parceled by name and restored with valueOf. Renaming a constant makes parcels
         * written under the old name throw IllegalArgumentException on read, while reordering the
         * constants does no harm.
         */
        SELECTED, UNSELECTED, CANNOT_SELECT
    }

    // Picks the price by payment mode. With coin it returns sellPrice as is. Otherwise it parses
    // noEchoooCoinPrice, so "12.50" gives 12.50, a null string gives zero, and a non-numeric
    // string throws NumberFormatException from the BigDecimal constructor.
    fun getProductPrice(useCoin: Boolean): BigDecimal {
        return if (useCoin) {
            sellPrice
        } else {
            noEchoooCoinPrice?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        }
    }

    // Uses ==, so a null groupType is false whenever DiscountType.DiscountAdditional.value is
    // non-null.
    fun isDiscountAdditional() =groupType == DiscountType.DiscountAdditional.value

    /** An add-on (exchange-buy) line. */
    fun isAddOnProduct(): Boolean = isAddOn == "1"

    // No file descriptors are written, so the content mask is zero.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in exactly the order createFromParcel reads them. Adding, removing or
    // moving a write without the matching read shifts every later field, which corrupts the result
    // or makes the read crash.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.skuCode)
        out.writeString(this.skuImage)
        out.writeString(this.subActivityTagImage)
        // BigDecimal goes through Java serialization. sellPrice is cast back without a null check,
        // while the nullable amounts may come back as null.
        out.writeSerializable(this.sellPrice)
        out.writeSerializable(this.offerPrice)
        out.writeSerializable(this.linePrice)
        out.writeString(this.shopName)
        out.writeString(this.shopImage)
        out.writeString(this.shopId)
        out.writeInt(this.quantity)
        out.writeInt(this.stock)
        // Presence marker: 0 means null, and 1 means an int follows. For example, buyLimit 5
        // writes 1 then 5, and the reader takes the second int only after it sees a non-zero
        // marker.
        if (this.buyLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(buyLimit)
        }
        out.writeString(this.totalPrice)
        out.writeString(this.productName)
        // currency is read back with this class's class loader and asserted non-null, which
        // matches its non-null type here.
        out.writeParcelable(this.currency, flags)
        out.writeStringList(this.remarkList)
        out.writeString(this.lowStocks)
        out.writeString(this.productCode)
        out.writeString(this.status)
        out.writeString(this.canDeliver)
        out.writeStringList(this.skuSpecValues)
        // Booleans are written as ints 1 or 0 and read back as value != 0.
        out.writeInt(if (this.notProductTag) 1 else 0)
        out.writeString(this.discountRemark)
        out.writeSerializable(this.discountAmount)
        out.writeSerializable(this.activityAmount)
        // Lists of parcelables carry a presence marker, then their size, then each element inline,
        // so the reader can presize the list and loop exactly size times. An empty list writes 1
        // and 0 and comes back empty, not null.
        if (this.tagList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.tagList.size)
            this.tagList.forEach {
                // Elements are written directly rather than through writeParcelable, so no class
                // name is stored and the reader has to use Tag.CREATOR for each entry.
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(this.skuSourceCode)
        out.writeString(this.skuSourceTitle)
        out.writeString(this.skuSourceTitleColor)
        out.writeString(this.shipTypeTag)
        out.writeString(this.shipTypeTagColor)
        out.writeString(this.promotionRemark)
        out.writeSerializable(this.weight)
        out.writeString(this.weightUnit)
        out.writeString(this.noEchoooCoinPrice)
        out.writeString(this.token)
        if (this.validTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.validTime)
        }
        out.writeString(this.validTimePrefix)
        if (this.tips == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.tips.size)
            this.tips.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(this.overrideImage)
        out.writeString(this.isAddOn)
        out.writeString(this.groupType)
        out.writeString(this.activityTagImage)
        out.writeString(this.activityTag)
        out.writeString(this.regionIcon)
        out.writeString(this.regionDescription)
        out.writeInt(if (this.isListFirst) 1 else 0)
        // Enum states are written as their names and turned back with valueOf, as described on
        // SelectStatus.
        out.writeString(this.selectStatus.name)
        out.writeInt(if (this.isStoreFirst) 1 else 0)
        out.writeString(this.isStoreFirstSelected.name)
        out.writeInt(if (this.isStoreLast) 1 else 0)
        out.writeString(this.billDescription)
        out.writeString(this.billButtonName)
        out.writeString(this.billSchema)
        if (this.validTargetTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // validTargetTime is a var, so it cannot be smart-cast and is asserted after the null
            // check. The marker pattern is the same as for validTime.
            out.writeLong(this.validTargetTime!!)
        }
        // isEchoooCoin uses two ints, a presence marker and then 1 or 0 for the value. Null, false
        // and true therefore write 0, then 1 0, then 1 1.
        if (isEchoooCoin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isEchoooCoin == true) 1 else 0)
        }
    }

    // A line counts as active only when status is "1" (listed) and canDeliver is "1". A null or
    // any other canDeliver value makes it inactive.
    val isActive: Boolean
        get() {
            return status == "1" && canDeliver == "1"
        }

    // Only SELECTED counts. UNSELECTED and CANNOT_SELECT both read as not selected.
    val isSelected: Boolean
        get() {
            return selectStatus == SelectStatus.SELECTED
        }

    // Tip is a bubble notice with up to two buttons and an optional int type. It is parceled with
    // the same marker scheme as the outer class.
    @ClassBinaryAnnotation
    data class Tip(
        val title: String?,
        val description: String?,
        val leftButton: Button?,
        val rightButton: Button?,
        val type: Int?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.title)
            out.writeString(this.description)
            if (this.leftButton == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The button is written inline after its marker, so the reader calls
                // Button.CREATOR directly instead of readParcelable.
                this.leftButton.writeToParcel(out, flags)
            }
            if (this.rightButton == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.rightButton.writeToParcel(out, flags)
            }
            if (this.type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.type)
            }
        }

        /**
         * Button pairs an optional label with an optional int type and is parceled inline inside
         * Tip.
         */
        @ClassBinaryAnnotation
        data class Button(
            val text: String?,
            val type: Int?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes text, then the nullable type in marker form. A null type writes only 0, while
             * a non-null type writes 1 and then the value, so type 2 writes 1 then 2.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.text)
                // typeFlag holds the int written last. It is 0 as the null marker, or the type
                // value after the 1 marker has already been written.
                var typeFlag = 0
                if (this.type == null) {
                    typeFlag = 0
                } else {
                    out.writeInt(1)
                    typeFlag = this.type
                }
                out.writeInt(typeFlag)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Button> =
                    object : Parcelable.Creator<Button> {
                        // Reads text, then the marker. The type int is read only when the marker
                        // is non-zero, which matches the one or two ints writeToParcel wrote.
                        override fun createFromParcel(parcel: Parcel): Button {
                            return Button(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt()
                            )
                        }

                        override fun newArray(size: Int): Array<Button?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tip> =
                object : Parcelable.Creator<Tip> {
                    // Arguments run in written order, so each marker readInt comes right before
                    // its own value. This mirrors the write order: title, description, left
                    // button, right button, type.
                    override fun createFromParcel(parcel: Parcel): Tip {
                        return Tip(
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(
                                parcel
                            ),
                            if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(
                                parcel
                            ),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Tip?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductEntity> =
            object : Parcelable.Creator<CartProductEntity> {
                // Named arguments are evaluated in the order written here, not in constructor
                // parameter order. So the order of this list is what has to match writeToParcel.
                override fun createFromParcel(parcel: Parcel): CartProductEntity {
                    return CartProductEntity(
                        skuCode = parcel.readString()!!,
                        skuImage = parcel.readString(),
                        subActivityTagImage = parcel.readString(),
                        sellPrice = parcel.readSerializable() as BigDecimal,
                        offerPrice = parcel.readSerializable() as BigDecimal?,
                        linePrice = parcel.readSerializable() as BigDecimal?,
                        shopName = parcel.readString(),
                        shopImage = parcel.readString(),
                        shopId = parcel.readString(),
                        quantity = parcel.readInt(),
                        stock = parcel.readInt(),
                        buyLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
                        totalPrice = parcel.readString(),
                        productName = parcel.readString(),
                        currency = parcel.readParcelable(CartProductEntity::class.java.classLoader)!!,
                        remarkList = parcel.createStringArrayList(),
                        lowStocks = parcel.readString(),
                        productCode = parcel.readString(),
                        status = parcel.readString()!!,
                        canDeliver = parcel.readString(),
                        skuSpecValues = parcel.createStringArrayList(),
                        notProductTag = parcel.readInt() != 0,
                        discountRemark = parcel.readString(),
                        discountAmount = parcel.readSerializable() as BigDecimal?,
                        activityAmount = parcel.readSerializable() as BigDecimal?,
                        tagList = if (parcel.readInt() == 0) null else {
                            // The size is read only after a non-zero marker. The ArrayList is
                            // presized with it and filled with exactly that many Tag entries.
                            val size = parcel.readInt()
                            ArrayList<Tag>(size).apply {
                                for (i in 0 until size) {
                                    this.add(Tag.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        skuSourceCode = parcel.readString(),
                        skuSourceTitle = parcel.readString(),
                        skuSourceTitleColor = parcel.readString(),
                        shipTypeTag = parcel.readString(),
                        shipTypeTagColor = parcel.readString(),
                        promotionRemark = parcel.readString(),
                        weight = parcel.readSerializable() as BigDecimal?,
                        weightUnit = parcel.readString(),
                        noEchoooCoinPrice = parcel.readString(),
                        token = parcel.readString(),
                        validTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                        validTimePrefix = parcel.readString(),
                        tips = if (parcel.readInt() == 0) null else {
                            // Tips follow the same pattern, and each Tip consumes its own markers
                            // and nested buttons before the next one starts.
                            val size = parcel.readInt()
                            ArrayList<Tip>(size).apply {
                                for (i in 0 until size) {
                                    this.add(Tip.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        overrideImage = parcel.readString(),
                        isAddOn = parcel.readString(),
                        groupType = parcel.readString(),
                        activityTagImage = parcel.readString(),
                        activityTag = parcel.readString(),
                        regionIcon = parcel.readString(),
                        regionDescription = parcel.readString(),
                        isListFirst = parcel.readInt() != 0,
                        selectStatus = SelectStatus.valueOf(parcel.readString()!!),
                        isStoreFirst = parcel.readInt() != 0,
                        isStoreFirstSelected = SelectStatus.valueOf(parcel.readString()!!),
                        isStoreLast = parcel.readInt() != 0,
                        billDescription = parcel.readString(),
                        billButtonName = parcel.readString(),
                        billSchema = parcel.readString(),
                        validTargetTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                        isEchoooCoin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                // Used when Parcel reads typed arrays. Each slot starts as null.
                override fun newArray(size: Int): Array<CartProductEntity?> = arrayOfNulls(size)
            }
    }
}
