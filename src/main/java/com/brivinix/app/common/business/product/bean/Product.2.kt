package com.brivinix.app.common.business.product.bean

import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.SKUMarketing
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a Product from a loosely typed map. A missing key or a value of another type yields null
 * for that field rather than an error. The main exception is specAttrs, where a missing key
 * throws.
 */
fun Map<String, *>.toProduct(): Product {
    // The product id is read from the "code" key, not "id".
    return Product(
        id = this["code"] as? String,
        skuCode = this["skuCode"] as? String,
        url = this["url"] as? String,
        width = (this["width"] as? String)?.toDoubleOrNull()?.toInt(),
        height = (this["height"] as? String)?.toDoubleOrNull()?.toInt(),
        name = this["name"] as? String,
        marketing = this["marketing"] as? String,
        sellPrice = this["sellPrice"] as? String,
        sellPriceType = with(this["sellPriceTypeDesc"]) { if (this is String) this else null },
        linePrice = this["linePrice"] as? String,
        currencyBean = with(this["currency"] as? Map<String, *>) {
                    // currencyBean is never null. A missing currency map or field becomes an empty
                    // name or symbol.
                    CurrencyBean(
                        name = (this?.get("name") as? String) ?: "",
                        symbol = (this?.get("symbol") as? String) ?: ""
                    )
                },
        marketingText = this["marketingText"] as? String,
        marketingIcon = this["marketingIcon"] as? String,
        specAttrs = with(this["specAttrs"] as? List<Map<String, String>>) {
            this?.map {
                // Map delegation throws NoSuchElementException when the key is absent, so every
                // specAttrs entry must carry both attrName and attrValue or the whole conversion
                // fails.
                val attrName: String by it
                val attrValue: String by it
                ProductSKU.OneSKUSpecAttr(attrName, attrValue)
            }
        },
        skuList = with(this["skuList"] as? List<*>) {
            this?.let {
                // The nested list is written back to a JSON string so Moshi can parse it into
                // typed SKUs. A parse failure is logged and leaves only this field null.
                JSONArray(it).toString().run {
                     try {
                        MoshiUtils.moshi.adapter<List<ProductSKU.SKU>>(Types.newParameterizedType(List::class.java, ProductSKU.SKU::class.java)).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        skuSpecAttrs = with(this["skuSpecAttrs"] as? List<*>) {
            this?.let {
                JSONArray(it).toString().run {
                    try {
                        MoshiUtils.moshi.adapter<List<ProductSKU.SKUSpecAttr>>(Types.newParameterizedType(List::class.java, ProductSKU.SKUSpecAttr::class.java)).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        selectorDecisions = with(this["selectorDecisions"] as? List<*>) {
            this?.let {
                JSONArray(it).toString().run {
                    try {
                        MoshiUtils.moshi.adapter<List<ProductSKU.Decision>>(Types.newParameterizedType(List::class.java, ProductSKU.Decision::class.java)).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        stockTense = this["stockTense"] as? BigDecimal,
        mainImgTag = with(this["mainImgTag"] as? Map<String, *>) {
            this?.let {
                JSONObject(it).toString().run {
                    try {
                        // The type argument is read from the anonymous subclass's generic superclass
                        val type = (object : MoshiUtils.MoshiTypeReference<Tag>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        MoshiUtils.moshi.adapter<Tag>(type).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        topList = with(this["titleTagList"] as? List<*>) {
            // topList is filled from the "titleTagList" key.
            this?.let {
                JSONArray(it).toString().run {
                    try {
                        MoshiUtils.moshi.adapter<List<Tag>>(Types.newParameterizedType(List::class.java, Tag::class.java)).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        activityPrice = this["activityPrice"] as? String,
        discountTitle = this["discountTitle"] as? String,
        discountValue= this["discountValue"] as? String,
        maxNum = SKUMarketing((this["activity"] as? Map<String,*>)?.get("activityMaxNum") as? String),
        seaLineHaulFreightDesc = this["seaLineHaulFreightDesc"] as? String,
        inventory = this["inventory"] as? Double,
        feature = this["feature"] as? String,
        video = with(this["video"] as? Map<String, *>) {
            this?.let {
                JSONObject(it).toString().run {
                    try {
                        // The same Video type resolution as preloadVideo. A failure leaves only
                        // video null.
                        val type = (object : MoshiUtils.MoshiTypeReference<Video>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        MoshiUtils.moshi.adapter<Video>(type).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        scheme = this["scheme"] as? String,
        preloadVideo = with(this["preLoadVideo"] as? Map<String, *>) {
            // The source key is "preLoadVideo", spelled with a capital L, unlike the field name.
            this?.let {
                JSONObject(it).toString().run {
                    try {
                        val type = (object : MoshiUtils.MoshiTypeReference<Video>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        MoshiUtils.moshi.adapter<Video>(type).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        topBanner = with(this["banner"] as? Map<String, *>) {
            // topBanner is filled from the "banner" key.
            this?.let {
                JSONObject(it).toString().run {
                    try {
                        val type = (object : MoshiUtils.MoshiTypeReference<BannerData>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        MoshiUtils.moshi.adapter<BannerData>(type).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        groupId = this["groupId"] as? String,
        groupType = this["groupType"] as? String,
        priceTag = with(this["priceTag"] as? Map<String, *>) {
            this?.let {
                JSONObject(it).toString().run {
                    try {
                        val type = (object : MoshiUtils.MoshiTypeReference<Tag>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        MoshiUtils.moshi.adapter<Tag>(type).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        itemBrandName = this["brandName"] as? String,
    )
}

fun Map<String, *>.toSmallCardStyle4(): SmallCardStyle4 {
    // The bgImg value is kept only when it is a String. Image sizes are kept only when they are
    // Doubles, so integer-typed sizes give null.
    return SmallCardStyle4(bgImg = (if (this["bgImg"] is String) this["bgImg"] else null) as String?,
    bgImgWidth = this["bgImgWidth"] as? Double,
    bgImgHeight = this["bgImgHeight"] as? Double,
    headImg = this["headImg"] as? String,
    headImgWidth = this["headImgWidth"] as? Double,
    headImgHeight = this["headImgHeight"] as? Double,
    action = this["action"] as? String,
    cardKey = this["cardKey"] as? String,
    bodyItems = with(this["bodyItems"] as? List<*>) {
        // bodyItems is re-serialized to JSON and parsed by Moshi. A failure is logged and
        // bodyItems becomes null while the other fields stay set.
        this?.let {
            JSONArray(it).toString().run {
                try {
                    MoshiUtils.moshi.adapter<List<SmallCardStyle4.BodyItem>>(
                        Types.newParameterizedType(List::class.java, SmallCardStyle4.BodyItem::class.java)
                    ).fromJson(this)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    })
}
