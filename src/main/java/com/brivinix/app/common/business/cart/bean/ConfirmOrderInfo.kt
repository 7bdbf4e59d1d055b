/*
 * Holds the data for confirming an order: delivery address, products grouped by source, payment
 * methods, price breakdown and per-source remarks, all passed between components as a Parcelable.
 * productsFreightList joins each non-empty product group with the freight solution and the remark
 * that share its source code, so the three lists are matched only by that code. Pricing turns
 * server strings into display flags and combines them with client toggles. A flag equal to "0"
 * disables coin, coupon code or voucher use. Properties declared in class bodies with
 * @IgnoredOnParcel are left out of the parcel and out of data-class equality, so they return to
 * their initial values after a round trip.
 */
package com.brivinix.app.common.business.cart.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.order.bean.OrderVoucher
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.bean.CurrencyBean

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import java.math.BigDecimal


/**
 * Flag strings for a supported or an unsupported action; the Pricing checks test the same "0"
 * value as a literal.
 */
const val ACTION_SUPPORT = "1"
const val ACTION_NO_SUPPORT = "0"

/**
 * 确认订单参数
 */
@Parcelize
data class ConfirmOrderInfo(
    val address: ReceiveAddressBean, //收货地址
    val productList: CartListForOrderEntity? = null,  //商品列表
    val paymentMethodList: List<PayMethod>, //支付方式
    val pricing: Pricing, //价格明细
    val remarkList: List<RemarkList.Remark> = arrayListOf(),  //商品备注
    var skuSourceTitle: String? = null,
    var skuSourceTitleColor: String? = null,
    var productSimpleInfo: ProductSimpleInfo?=null,
) : Parcelable {

    /**
     * Client-side record of the last chosen payment type; it is not parceled, so it is null again
     * after the object is restored.
     */
    @IgnoredOnParcel
    var lastPayType: String? = null

    //按商品来源组合运费方案、商品列表与备注
    @IgnoredOnParcel
    val productsFreightList: List<ProductsFreight>
        get() {
            // The list is rebuilt on every access, so callers get a fresh list and each read
            // repeats the side effects below.
            return arrayListOf<ProductsFreight>().apply {
                // A null productList or a null inner list gives an empty result, and groups whose
                // own list is empty are skipped.
                productList?.list?.forEach { productList ->
                    if (productList.list.isNotEmpty()) {
                        val list = productList.list
                        // The match is by skuSourceCode; with no match, or with no solutionList,
                        // the group is still added with a null freight solution.
                        val freightSolution =
                            pricing.solutionList?.find { productList.skuSourceCode == it?.skuSourceCode }
                        // Writes the group's title and colour onto the FreightSolution taken from
                        // pricing, so reading this property changes entries of
                        // pricing.solutionList.
                        freightSolution?.skuSourceTitle = productList.skuSourceTitle
                        freightSolution?.skuSourceTitleColor = productList.skuSourceTitleColor
                        // A source with no saved remark gets a new empty Remark carrying its
                        // source code; it is not put back into remarkList, so it is recreated on
                        // every read.
                        add(
                            ProductsFreight(freightSolution, list,
                                remarkList.find { it.sourceCode == productList.skuSourceCode } ?: RemarkList.Remark(productList.skuSourceCode, "", listOf()))
                                    .apply {
                                        // The title and colour are also copied onto the
                                        // ProductsFreight itself.
                                        this.skuSourceTitle = productList.skuSourceTitle
                                        this.skuSourceTitleColor = productList.skuSourceTitleColor
                                    })
                    }
                }
            }
        }


    /**
     * Price breakdown from the server, with amounts kept as strings and turned into BigDecimal
     * only when a check needs them.
     */
    @Parcelize
    data class Pricing(
        val itemsOriginTotalAmount: String? = null, //商品总额
        val discountAmount: String? = null, // 折扣额
        val totalDiscountAmount: String?, //促销总折扣额
        val totalDiscountDesc: String?, // 总折扣文案
        val isFreeShipping: Int, //是否免邮
        val totalAmount: String, // 总额
        val rechargeBalance: String? = null, // 当前充值余额
        val rechargeBalanceTips: String? = null, // 充值提示文案
        val rechargeCoin: String? = null, // 充值金币数量
        val currency: CurrencyBean,
        val taxLines: List<TaxLine>? = null, // 税费
        val solutionList: List<FreightSolution?>? = null, //运费方案
        val deductableEchoooCoinAmount: String? = null, //  金币抵扣金额
        val echoooCoinDescription: String? = null, //   金币折扣描述
        val echoooCoinRemark: String? = null, // 金币提示文案
        val giveaway: List<GiveWay>? = null, // 赠品
        val couponMsg: CouponMsg? = null,
        val voucherMsg: OrderVoucher? = null,
        val isEchoooCoin: String? = null, // 是否可使用金币抵扣
        val isCouponCode: String? = null,//是否允许使用券码
        val isVoucherCode: String? = null,//是否允许使用Voucher
        val echoooCoinReason: String? = null,// 不能使用金币原因
        val couponCodeReason: String? = null,//不能使用券码原因
        val notSupportDeliveryDescription: String? = null, // 不支持配送的文案
        val echoooCoinCouponRebateAmount: String? = null,// 金币返现金额
        val echoooCoinCouponRebate: String? = null, // 具体返现金币数
        val overweightChargeAmount: String? = null, // 额外运费总额
        val orderPricingSubjoins: MutableList<OrderPrice>? = null, // 其他费用明细
    ) : BaseData(currency), Parcelable {

        // Client toggle read by getCurVoucher; it starts false, so no voucher is returned until a
        // caller sets it.
        @IgnoredOnParcel
        var useVoucher: Boolean = false

        // Client toggle; like the other body flags it is left out of parceling, equals and
        // hashCode.
        @IgnoredOnParcel
        var useDiscountCode: Boolean = false

        // Defaults to true, so needUseCoin follows the server amount until the user opts out.
        @IgnoredOnParcel
        var userUseCoin: Boolean = true


        // True only for a non-empty numeric amount above zero, e.g. "0.01" gives true while "0" or
        // "0.00" gives false; a non-numeric string makes BigDecimal throw NumberFormatException.
        fun amountHave(amount: String? = null): Boolean {
            return !amount.isNullOrEmpty() && BigDecimal(amount).compareTo(BigDecimal.ZERO) > 0
        }

        // Applies the same test as amountHave to deductableEchoooCoinAmount.
        fun haveCoinAmount(): Boolean {
            return !deductableEchoooCoinAmount.isNullOrEmpty() && BigDecimal(deductableEchoooCoinAmount).compareTo(BigDecimal.ZERO) > 0
        }

        // Applies the same test to totalDiscountAmount, e.g. "5.00" gives true and null gives
        // false.
        fun haveTotalDiscount(): Boolean {
            return !totalDiscountAmount.isNullOrEmpty() && BigDecimal(totalDiscountAmount).compareTo(BigDecimal.ZERO) > 0
        }

        /**
         * 金币信息
         */
        fun getCoinInfo(): CoinInfo {
            // Snapshot of the coin fields; a null isEchoooCoin leaves coin use enabled, and a null
            // itemsOriginTotalAmount becomes an empty string.
            return CoinInfo(
                //isEchoooCoin 为 0 时不可用
                isEchoooCoin == "0",
                deductableEchoooCoinAmount,
                echoooCoinDescription,
                echoooCoinRemark,
                echoooCoinReason,
                needUseCoin,
                itemsOriginTotalAmount ?: ""
            )
        }

        /**
         * 金币是否被禁止使用
         */
        fun getCoinDisableUse(): Boolean {
            // Only the exact string "0" disables coins; null or any other value does not.
            return isEchoooCoin == "0"
        }

        /**
         * 是否需要使用金币抵扣
         */
        @IgnoredOnParcel
        val needUseCoin: Boolean
            get() = haveCoinAmount() && userUseCoin


        // True whenever the server sends any non-empty no-delivery text; the text itself is not
        // checked.
        val addressNotSupport: Boolean get() = !notSupportDeliveryDescription.isNullOrEmpty()

        /**
         * 抵扣券是否被禁止使用
         */
        fun getVoucherDisableUse(): Boolean {
            // Only "0" disables vouchers; a null isVoucherCode leaves them allowed.
            return isVoucherCode == "0"
        }


        fun getDiscountCodeInfo(): DiscountCodeInfo {
            // Coupon codes count as disabled only when isCouponCode is exactly "0"; the reason and
            // the coupon message are passed through unchanged.
            return DiscountCodeInfo(
                isCouponCode == "0",
                couponCodeReason,
                couponMsg
            )
        }

        /**
         * 获取到当前使用的 Voucher，多个分组都有默认项时取最后一个
         * @return  OrderVoucherItem?
         */
        fun getCurVoucher(): OrderVoucherItem? {
            var curVoucher: OrderVoucherItem? = null
            // Returns null while useVoucher is false or vouchers are disabled, even if the server
            // marks default items.
            if (useVoucher && isVoucherCode != "0") {
                // Every group is scanned in order and the result keeps being overwritten, so the
                // last group with a default wins: groups A (default a1), B (none) and C (default
                // c1) give c1.
                voucherMsg?.voucherInfos?.forEach { voucherList ->
                    val defaultItem = voucherList.list?.find { item -> item.isDefaultFlag() }
                    // Within one group only the first item with the default flag is taken.
                    if (defaultItem != null) {
                        curVoucher = defaultItem
                    }
                }
            }
            return curVoucher
        }


        /**
         * 返现金币数，为零或为空时返回空串
         */
        fun getCoinAmount(): String? {
            // Returns an empty string when PrecisionUtils.isZeroOrNull accepts the rebate, and
            // otherwise the raw string unchanged.
            return if (PrecisionUtils.isZeroOrNull(echoooCoinCouponRebate)) "" else echoooCoinCouponRebate
        }
    }


    /**
     * One tax row, with its label and amount as display strings.
     */
    @Parcelize
    data class TaxLine(
        val title: String,
        val tax: String
    ) : Parcelable


    /**
     * Giveaway items, with an optional source code.
     */
    @Parcelize
    data class GiveWay(
        val records: List<MiniCartProductEntity>,
        val skuSourceCode: String? = null,
    ) : Parcelable {
        /**
         * Converts each record in order with convertCartProductEntity; a single record with a null
         * skuCode makes the whole call throw.
         */
        fun recordsRevertCartList(): List<CartProductEntity> {
            return ArrayList<CartProductEntity>().apply {
                records.forEach {
                    add(it.convertCartProductEntity())
                }
            }
        }

    }

    /**
     * Compact cart item from the server, converted to CartProductEntity wherever the full cart
     * type is needed.
     */
    @Parcelize
    data class MiniCartProductEntity(
        val skuCode: String? = null,   //sku标识码
        val skuImage: String? = null,  //sku图片url
        val sellPrice: BigDecimal? = null,  //销售价格
        val quantity: Int? = null,     //售卖数量
        val productName: String? = null,   //商品名称
        val currency: CurrencyBean,
        val shopName: String? = null,   //店铺名称
        val skuSpecValues: List<String>? = null,    //sku规格
        val lowStocks: String? = null,  //库存不足类型

        val shopImage: String? = null,  //店铺头像url
        val token: String? = null,

        val weight: BigDecimal? = null    //产品重量

    ) : Parcelable {

        /**
         * skuCode must be non-null, or !! throws NullPointerException. A null quantity becomes 0,
         * and the quantity is reused as quantity, buyLimit and stock, e.g. quantity 3 sets all
         * three to 3. A null sellPrice becomes zero, tags start empty and status is fixed to "1".
         */
        fun convertCartProductEntity(): CartProductEntity {
            return CartProductEntity(
                skuCode = skuCode!!,
                skuImage = skuImage,
                quantity = quantity ?: 0,
                buyLimit = quantity ?: 0,
                shopName = shopName,
                skuSpecValues = skuSpecValues,
                shopImage = shopImage,
                token = token,
                sellPrice = sellPrice ?: BigDecimal.ZERO,
                currency = currency,
                tagList = ArrayList(),
                status = "1",
                stock = quantity ?: 0,
                lowStocks = lowStocks,
                weight = weight
            )
        }

    }


    /**
     * 促销信息
     */
    @Parcelize
    data class Discount(
        val title: String,     // 标题
        val discountPrice: String, // 折扣价格
    ) : Parcelable

    /**
     * 描述展示信息
     */
    @Parcelize
    data class Description(
        val desc: String? = null,    //描述
        val fontSize: String? = null,   //字体大小
        val fontColor: String? = null,   //字体颜色
        val position: Int? = null,    //排序
    ) : Parcelable {
        /**
         * Returns null for a null or empty colour. It also returns null, after printing the stack
         * trace, when Color.parseColor rejects the text.
         */
        fun fontColor(): Int? {
            if (fontColor.isNullOrEmpty()) return null
            var color: Int? = null
            try {
                color = Color.parseColor(fontColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return color
        }

        /**
         * Falls back to the given size when fontSize is null or is not a number, e.g. "14" gives
         * 14f while "large" keeps size.
         */
        fun fontSize(size: Float): Float {
            var fontSize = size
            try {
                // The this. prefix is needed because the local fontSize shadows the property.
                if (this.fontSize != null) {
                    fontSize = this.fontSize.toFloat()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fontSize
        }
    }

    /**
     * One price-detail row; subList nests rows of the same type for expandable sections.
     */
    @Parcelize
    data class OrderPrice(
        val title: String? = null, //标题
        val description: Description? = null, //标题描述
        val content: String? = null, //正文
        val lineContent: String? = null,  //横线分割线下方的正文
        val type: String? = null,
        val contentColor: String? = null, //正文颜色
        val subList: List<OrderPrice>? = null, //子项
        val showIcon: Boolean? = null, //展示图标
        val expandIcon: Boolean? = null, //展开图标
        val amount: String? = null
    ) : Parcelable {

        /**
         * Each instance gets a new LiveData starting at true, and it is not parceled, so observers
         * of the old instance do not see the restored one.
         */
        @IgnoredOnParcel
        val rechargeBalance: MutableLiveData<Boolean> = MutableLiveData(true)

        /**
         * Parses contentColor, returning defaultValue when the text is empty or when
         * Color.parseColor throws.
         */
        fun getContentColor(defaultValue: Int): Int {
            if (contentColor.isNullOrEmpty()) return defaultValue
            var color: Int = defaultValue
            try {
                color = Color.parseColor(contentColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return color
        }

        /**
         * Filled by callers after construction; it is not parceled, so it is null after a restore.
         */
        @IgnoredOnParcel
        var coinInfo: CoinInfo? = null

        /**
         * Also set by callers, and also dropped when parceled.
         */
        @IgnoredOnParcel
        var coinProductList: List<CartProductEntity>? = null//使用金币的商品集合
    }


    /**
     * 金币抵扣信息
     * @param disAbleCoinUse  是否禁止使用金币
     * @param needUseCoin     是否需要使用金币抵扣
     */
    @Parcelize
    data class CoinInfo(
        val disAbleCoinUse: Boolean,//是否禁止使用金币
        val deductableEchoooCoinAmount: String? = null,
        val echoooCoinDescription: String? = null,
        val echoooCoinRemark: String? = null,
        val echoooCoinReason: String? = null,// 不能使用金币原因
        val needUseCoin: Boolean,
        val itemsOriginTotalAmount: String
    ) : Parcelable

    /**
     * 券码使用信息
     * @param disableCouponUse  是否禁止使用券码
     * @param couponCodeReason  不能使用券码原因
     */
    @Parcelize
    data class DiscountCodeInfo(
        val disableCouponUse: Boolean,
        val couponCodeReason: String? = null,//不能使用券码原因
        val couponMsg: CouponMsg? = null,
    ) : Parcelable


    /**
     * Wraps a list of per-source remarks.
     */
    @Parcelize
    data class RemarkList(
        val remarkList: List<Remark>
    ) : Parcelable {

        /**
         * content and images are var so a remark can be edited in place; sourceCode links the
         * remark to a product group in productsFreightList.
         */
        @Parcelize
        data class Remark(
            val sourceCode: String?,
            var content: String,
            var images: List<ImageUploadBenFilePath>,
        ) : Parcelable
    }

    /**
     * Pairs a local file path with its uploaded url.
     */
    @Parcelize
    data class ImageUploadBenFilePath(
        val filePath: String,
        val url: String
    ) : Parcelable

    /**
     * Summary of one product for display; only activityTag can change after construction.
     */
    @Parcelize
    data class ProductSimpleInfo(
        val productCode: String? = null,
        val productName: String? = null,
        val brandName: String? = null,
        val shopName: String? = null,
        val shopImage: String? = null,
        val activityTagImage: String? = null,
        var activityTag: String? = null
    ) : Parcelable

}
