/*
 * Holds one product's detail data, whose JSON keys Moshi maps by property name, with @Json
 * renaming a few of them. Nested types model the shop, group buying, attributes, SKU marketing,
 * logistics, voucher and quantity discount parts. An extension turns a Video into a gallery entry.
 * newProductSKU copies the SKU-related fields into a ProductSKU. soldText, isDelete and isOffShelf
 * derive display text and states from the raw fields and the companion constants.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import media.MediaType
import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.bean.ExpressDelivery
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.SKUMarketing
import com.brivinix.app.common.business.product.bean.ProductBrandBean
import com.brivinix.app.common.business.product.bean.ProductPriceMarketing
import com.brivinix.app.common.business.product.bean.ProductSellPointBean
import com.brivinix.app.common.business.product.bean.Tag
import com.brivinix.app.framework.bean.CurrencyBean
import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * Maps a video to a gallery entry of video type. A null previewUrl becomes an empty url, and desc
 * is always empty.
 */
fun Video.toGalleryBean(): GalleryBean{
    return GalleryBean(
        type = MediaType.VIDEO.type,
        url = previewUrl?:""
        , desc = ""
        , videoUrl = vodUrl,
        width = width,
        height = height
    )
}

/**
 * The currency is passed up to BaseData. oldCustomText and addCartText have no defaults, so
 * callers must always pass them, even as null.
 */
data class ProductDetails(
    val productCode: String?,
    val productName: String?,
    val soldQuantity: String?,
    val latestLowerPrice: String?,
    val currency: CurrencyBean?,
    /**
     * 图片集合
     */
    val imageCollection: List<Image>?,
    /**
     * 基准价格
     */
    val priceMarketing: ProductPriceMarketing?,
    /**
     * 颜色规格描述
     */
    val styleSpec: List<ProductSKU.OneSKUSpecAttr>?,
    /**
     * 尺码相关的规格描述
     */
    val skuSpec: List<ProductSKU.OneSKUSpecAttr>?,
    /**
     * 卖点 - 售后上门取件
     */
    val sendbackSellPoint: String?,
    /**
     * 卖点 - 安全支付
     */
    val safePayPoint: String?,
    /**
     * 商品属性
     */
    val productAttr: List<ProductAttr>?,
    val shop: Shop?,
    /**
     * 拼团信息
     */
    val groupInfo: GroupInfo?,
    /**
     * 商品图文详情的图片集合
     */
    val productDetail: ProductDetail?,
    /**
     * 库存紧张度
     */
    val stockTense: BigDecimal?,
    /**
     * 是否补货中
     */
    val patchStock: Boolean?,
    /**
     * 上下架状态
     */
    val shelfState: Int?,
    /**
     * 删除状态
     */
    val enableState: Int?,
    /**
     * Cart Button decision
     */
    val cartBtnDecisions: List<CartBtnDecisions>?,
    /**
     * selector button decision
     */
    val selectorDecisions: List<ProductSKU.Decision>?,

    val skuList: List<ProductSKU.SKU>? = null,
    val skuCount: Int? = null,
    val specAttrs: List<ProductSKU.SKUSpecAttr>? = null,
    val videos: List<Video>? = null,
    val skuMarketing: SkuMarketingBean? = null,
    val tagList: List<Tag>? = null,
    val logisticsSellPointMultiSource: List<LogisticsSellPointMultiSource>? = null,
    val echoooCoin: EchoooCoinBean? = null,
    val productSellPoint: ProductSellPointBean? = null,
    val priceTags: List<PriceTagBean>? = null,
    val oldCustomText: String?,
    val addCartText: String?,
    val adultFlag: Boolean? = false,
    val voucher: VoucherBean? = null,
    val quantityDiscount: QuantityDiscount? = null,
    val newCustomerPriceTag: Tag? = null,
    val brandInfo: ProductBrandBean? = null,

    ) : BaseData(currency) {


    // Builds a fresh ProductSKU on each call. mainImage is the first image, or null when
    // imageCollection is null or empty. activity gets activityMaxNum as a string, or null when
    // skuMarketing or its max number is missing, so a max of 5 arrives as "5".
    fun newProductSKU(): ProductSKU = ProductSKU(
        skuList = skuList,
        specAttrs = specAttrs,
        selectorDecisions = selectorDecisions,
        stockTense = stockTense,
        patchStock = patchStock,
        mainImage = imageCollection?.getOrNull(0),
        activity = SKUMarketing(skuMarketing?.activityMaxNum?.toString())
    )


    /** 已售数量特征字符串 */
    val soldText: String by lazy {
        // The " · " separator appears only when both texts are non-empty. For "A" and "B" the
        // result is "A · B", for "A" and null it is "A", and for both null it is empty. The value
        // is computed once, on first access.
        val linkIcon = if (oldCustomText.isNullOrEmpty() || addCartText.isNullOrEmpty()) {
            ""
        } else {
            " · "
        }
        "${oldCustomText ?: ""}$linkIcon${addCartText ?: ""}"
    }

    // True only when enableState equals 0. A null state gives false.
    val isDelete: Boolean
        get(){
            return enableState == DELETE_ON
        }
    // True only when shelfState equals 0. A null state gives false.
    val isOffShelf: Boolean
        get(){
            return shelfState == SHELF_OFF
        }

    data class Shop(
        val shopCode: String?,
        val shopName: String?,
        val shopIcon: String?
    )

    data class GroupInfo(
        val topicId: String? = null,
        val groupId: String? = null,
        val title: String? = null,
        val desc: String? = null,
        val titlePic: String? = null,
        val scheme: String? = null,
    )

    data class ProductAttr(
        val attrName: String?,
        val attrValue: String?
    )

    data class ProductDetail(
        /**
         * 图文详情描述
         */
        val detailText: String?,
        /**
         * 图文详情图片集合
         */
        val detailImageList: List<Image>?

    )

    /**
     * Cart button decision item
     */
    data class CartBtnDecisions(
        val icon: String? = null,
        val text: String? = null
    )

    // Classifies a product's stock situation. Each value is described by its inline comment.
    enum class ProductStockStatus {
        OUT_OF_STOCK,//无货
        NO_SKU,//SKU描述没有任何一个属性值在规格描述中存在
        NORMAL,//正常
        STOCK_HURRY,//库存紧张
        WAITING_STOCK,//等待到货
        OFF_SELF    //下架/删除/补货
    }

    // activityMaxNum feeds SKUMarketing in newProductSKU. The JSON key activityForcastList is
    // mapped to activityForecastList.
    data class SkuMarketingBean(
        val activitySkuList: List<ActivitySku>? = null,
        @Json(name = "activityForcastList") val activityForecastList: List<ActivityForecast>? = null,
        val activityMaxNum: Int? = null,
        val systemTime: Long? = null
    )

    // activityEndTime, activityPrice and skuCode are non-null, so Moshi rejects JSON that lacks
    // them. The androidSchema key fills schema.
    data class ActivitySku(
        val activityEndTime: Long,
        val activityPrice: String,
        val activityPriceTips: String? = null,
        val backgroundImage: String? = null,
        val discountIcon: String? = null,
        val discountInfo: String? = null,
        val skuCode: String,
        @Json(name = "androidSchema") val schema: String? = null
    )

    // activityText and activityBeginTime are required. skuCode may be null.
    data class ActivityForecast(
        val activityText: String,
        @Json(name = "androidSchema") val schema: String? = null,
        val iconUrl: String? = null,
        val activityBeginTime: Long,
        val skuCode: String? = null
    )

    data class LogisticsSellPointMultiSource(
        val warehouseCountryName: String? = null,
        val solutionAliasName: String? = null,
        val logisticsSellPoint: LogisticsSellPoint? = null
    )

    // Pairs the recommended delivery solution with the list of last-mile options.
    data class LogisticsSellPoint(
        val recommendSolution: ExpressDelivery.DeliverySolution?,
        val lastMileList: List<ExpressDelivery>?
    )

    data class EchoooCoinBean(
        val returnCoinText: String?
    )

    // tagText is required. The androidSchema JSON key is read into schema.
    data class PriceTagBean(
        val tagText: String,
        @Json(name = "androidSchema")
        val schema: String?
    )

    data class VoucherBean(
        val voucherList: List<CouponTextBean>? = null,
        val receiveVoucher: List<String>? = null,
        val scheme: String? = null
    )

    data class QuantityDiscount(
        val text: String?,
        val textAction: String?,
        val icon:String?,
        val schema: String?,
        val overLayerImage:String?
    )

    // Raw state values compared by isDelete and isOffShelf.
    companion object {
        /*************** 上下架状态 ******************/
        /**
         * 上架
         */
        private const val SHELF_ON = 1

        /**
         * 下架
         */
        private const val SHELF_OFF = 0

        /*************** 是否被删除 ******************/
        private const val DELETE_ON = 0

        private const val DELETE_OFF = 1
    }
}
