/*
 * Product is a parcelable product-card model that is built in one of two ways. The first is a
 * Parcel round trip, where writeToParcel and the private constructor must read and write the same
 * fields in the same order. The second is toProduct, which turns a loosely typed map into a
 * Product. Its nested lists and objects are re-serialized to JSON with org.json and then parsed by
 * Moshi, and a failure in any nested block only nulls that field. toSmallCardStyle4 applies the
 * same map-to-model approach to SmallCardStyle4.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.ProductSKU.Decision
import com.brivinix.app.common.bean.ProductSKU.OneSKUSpecAttr
import com.brivinix.app.common.bean.ProductSKU.SKU
import com.brivinix.app.common.bean.ProductSKU.SKUSpecAttr
import com.brivinix.app.common.bean.SKUMarketing
import com.brivinix.app.framework.bean.CurrencyBean
import java.math.BigDecimal
import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import org.json.JSONArray
import org.json.JSONObject

/**
 * The currency is passed on to BaseData as well as kept here. groupId, quantityOfAddedShoppingCard
 * and groupType are vars, so they can change after construction, and their changes are carried
 * through writeToParcel.
 */
data class Product(
    val code: String? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val name: String? = null,
    val marketing: String? = null,
    val sellPrice: String? = null,
    val linePrice: String? = null,
    val sellPriceTypeDesc: String? = null,
    val currency: CurrencyBean? = null,
    val marketingText: String? = null,
    val marketingIcon: String? = null,
    val specAttrs: List<OneSKUSpecAttr>? = null,
    val skuList: List<SKU>? = null,
    val skuSpecAttrs: List<SKUSpecAttr>? = null,
    val selectorDecisions: List<Decision>? = null,
    val stockTense: BigDecimal? = null,
    val mainImgTag: Tag? = null,
    val skuCode: String? = null,
    val titleTagList: List<Tag>? = null,
    val activityPrice: String? = null,
    val discountTitle: String? = null,
    val discountValue: String? = null,
    val activity: SKUMarketing? = null,
    //当前库存
    val inventory: Double? = null,
    val subCategoryId: Long? = null,
    val subCategoryName: String? = null,
    val isSubCategoryHeader: Boolean = false,
    val seaLineHaulFreightDesc: String? = null,
    //标记是否是Feed流商品的第一个
    val isFeedHeader: Boolean? = false,
    //标记是否是Feed流商品的最后一个
    val isFeedTail: Boolean? = false,
    val feature: String? = null,
    val video: Video? = null,
    val scheme: String? = null,
    val preLoadVideo: Video? = null,
    val banner: BannerData? = null,
    var groupId: String? = null,
    val isAddCart: Boolean? = null,
    val gmtShelf: String? = null,
    val score: String? = null,
    val totalQuantitySold: String? = null,
    var quantityOfAddedShoppingCard: Int? = null,
    var groupType: String? = null,
    val joinedAttrStr: String? = null,
    val priceTag: Tag? = null,
    val brandName: String? = null,
): BaseData(
    currency
), Parcelable {

    /**
     * 内部参数
     */
    var isAddingToCart: Boolean = false

    // This is true only when inventory is non-null and numerically zero. A null inventory gives
    // false, so unknown stock is not shown as sold out. The value goes through toString into
    // BigDecimal and is checked with compareTo, which ignores scale: for example, 0.0 becomes
    // BigDecimal("0.0") with scale 1, which compares equal to ZERO.
    val noInventory: Boolean
        get() = inventory != null && BigDecimal(inventory.toString()).compareTo(BigDecimal.ZERO) == 0

    // This is a non-null view of quantityOfAddedShoppingCard for callers that need an Int, and it
    // returns 0 when no count is set.
    fun getQuantityOfAddedShoppingCardNoNul(): Int {
        return quantityOfAddedShoppingCard ?: 0
    }

    // Any non-null activityPrice wins over sellPrice. The result is null only when both prices are
    // null.
    val realPrice : String?
        get() = activityPrice ?: sellPrice

    // This joins the attrValue of each spec attribute with "/" and skips null values. For example,
    // the values "Red", null and "XL" give "Red/XL". It returns null when specAttrs is null, and
    // an empty string when the list is empty or every value is null.
    val specStr : String?
        get() {
            if (specAttrs == null) return null
            val sb = StringBuilder()
            specAttrs.forEach {
                it.attrValue?.let { value ->
                    if (sb.isNotEmpty()) sb.append("/")
                    sb.append(value)
                }
            }
            return sb.toString()
        }

    // This reads fields in exactly the order that writeToParcel writes them. Kotlin evaluates
    // constructor arguments left to right, and each argument consumes its part of the parcel in
    // turn. For nullable values, a leading int of 0 means null and anything else means the value
    // follows. Adding, removing or reordering a field in one place without the other shifts every
    // later read.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Product::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A list is read as a presence flag, then the element count, then that many elements,
            // each read through the element type's CREATOR. This mirrors the layout written in
            // writeToParcel. The same shape is used for skuList, skuSpecAttrs, selectorDecisions
            // and titleTagList below.
            val size = parcel.readInt()
            mutableListOf<OneSKUSpecAttr>().apply {
                repeat(size) {
                    add(OneSKUSpecAttr.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            mutableListOf<SKU>().apply {
                repeat(size) {
                    add(SKU.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            mutableListOf<SKUSpecAttr>().apply {
                repeat(size) {
                    add(SKUSpecAttr.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            mutableListOf<Decision>().apply {
                repeat(size) {
                    add(Decision.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            mutableListOf<Tag>().apply {
                repeat(size) {
                    add(Tag.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SKUMarketing(parcel.readString()),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BannerData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    )

    // Strings are written directly, because Parcel.writeString accepts null and readString returns
    // it. Nullable numbers, booleans, lists and nested parcelables are each preceded by a 1 or 0
    // presence flag that the reader checks first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(url)
        // For example, a width of null writes the single int 0, while a width of 750 writes 1 and
        // then 750. The reader takes the flag first and reads the second int only when the flag is
        // non-zero.
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(name)
        parcel.writeString(marketing)
        parcel.writeString(sellPrice)
        parcel.writeString(linePrice)
        parcel.writeString(sellPriceTypeDesc)
        // writeParcelable writes its own null marker and class information. The reader restores
        // the currency with readParcelable using Product's class loader, so no presence flag is
        // added here.
        parcel.writeParcelable(currency, flags)
        parcel.writeString(marketingText)
        parcel.writeString(marketingIcon)
        // The layout is the flag 1, then the size, then each element's own writeToParcel output.
        // For example, two spec attributes write 1, 2, element, element. A null list writes only
        // 0.
        if(specAttrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specAttrs.size)
            specAttrs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(skuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuList.size)
            skuList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(skuSpecAttrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuSpecAttrs.size)
            skuSpecAttrs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(selectorDecisions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectorDecisions.size)
            selectorDecisions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // stockTense is written as a Serializable, and writeSerializable also handles null, so
        // there is no separate flag. The reader casts the result back to BigDecimal.
        parcel.writeSerializable(stockTense)
        if (mainImgTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainImgTag.writeToParcel(parcel, flags)
        }
        parcel.writeString(skuCode)
        if(titleTagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleTagList.size)
            titleTagList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(activityPrice)
        parcel.writeString(discountTitle)
        parcel.writeString(discountValue)
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, flags)
        }
        if (inventory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(inventory)
        }
        if (subCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(subCategoryId)
        }
        parcel.writeString(subCategoryName)
        // isSubCategoryHeader is a non-null Boolean, so it takes one int with no presence flag.
        // The reader treats any non-zero value as true.
        parcel.writeInt(if (isSubCategoryHeader) 1 else 0)
        parcel.writeString(seaLineHaulFreightDesc)
        // A nullable Boolean takes two ints: the presence flag and then 1 or 0. This keeps null
        // distinct from false. isFeedTail and isAddCart use the same pattern.
        if (isFeedHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFeedHeader) 1 else 0)
        }
        if (isFeedTail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFeedTail) 1 else 0)
        }
        parcel.writeString(feature)
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        parcel.writeString(scheme)
        if (preLoadVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preLoadVideo.writeToParcel(parcel, flags)
        }
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeString(groupId)
        if (isAddCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAddCart) 1 else 0)
        }
        parcel.writeString(gmtShelf)
        parcel.writeString(score)
        parcel.writeString(totalQuantitySold)
        if(quantityOfAddedShoppingCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because quantityOfAddedShoppingCard is a var, Kotlin cannot smart-cast it to Int
            // after the null check. The elvis operator only satisfies the type, and the written
            // value is the current count.
            parcel.writeInt(quantityOfAddedShoppingCard?:0)
        }
        parcel.writeString(groupType)
        parcel.writeString(joinedAttrStr)
        if(priceTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceTag.writeToParcel(parcel, flags)
        }
        parcel.writeString(brandName)
    }

    // The return value is 0 because no special content flags, such as file descriptors, are
    // reported.
    override fun describeContents(): Int = 0

    // createFromParcel goes through the private Parcel constructor. newArray supplies the typed
    // array that the Parcelable machinery asks for.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
        //普通组
        const val GROUP_TYPE_STANDARD = "standard"
        //秒杀组
        const val GROUP_TYPE_SEC_KILL = "sec_kill"
        //晒新箱组
        const val GROUP_TYPE_BOX_NEW_CUSTOMER = "box_new_customer"
        //晒新箱促销组
        const val GROUP_TYPE_BOX_PROMOTION = "box_promotion"
    }

}

/**
 * Each scalar is read with a safe cast, so a missing key or a value of the wrong type gives null
 * instead of an exception. width and height must arrive as strings and are parsed through Double
 * and then truncated: "750.0" gives 750, "12.9" gives 12, and a value sent as a number rather than
 * a string gives null. Fields this mapping does not read, such as subCategoryId, isAddCart,
 * gmtShelf, score, totalQuantitySold, quantityOfAddedShoppingCard, joinedAttrStr and the feed
 * flags, keep their constructor defaults.
 */
fun Map<String, *>.toProduct(): Product {
    return Product(
        code = this["code"] as? String,
        skuCode = this["skuCode"] as? String,
        url = this["url"] as? String,
        width = (this["width"] as? String)?.toDoubleOrNull()?.toInt(),
        height = (this["height"] as? String)?.toDoubleOrNull()?.toInt(),
        name = this["name"] as? String,
        marketing = this["marketing"] as? String,
        sellPrice = this["sellPrice"] as? String,
        sellPriceTypeDesc = with(this["sellPriceTypeDesc"]) { if (this is String) this else null },
        linePrice = this["linePrice"] as? String,
        currency = with(this["currency"] as? Map<String, *>) {
                    // A CurrencyBean is always created, even when "currency" is absent or not a
                    // map. A missing name or symbol falls back to an empty string, so currency is
                    // never null on this path.
                    CurrencyBean(
                        name = (this?.get("name") as? String) ?: "",
                        symbol = (this?.get("symbol") as? String) ?: ""
                    )
                },
        marketingText = this["marketingText"] as? String,
        marketingIcon = this["marketingIcon"] as? String,
        specAttrs = with(this["specAttrs"] as? List<Map<String, String>>) {
            // Each element is read through map property delegation, so every map must contain both
            // "attrName" and "attrValue". If either key is missing, reading the delegated value
            // throws NoSuchElementException, and nothing here catches it. The cast to
            // List<Map<String, String>> is unchecked, so element types are not verified until the
            // values are used.
            this?.map {
                val attrName: String by it
                val attrValue: String by it
                ProductSKU.OneSKUSpecAttr(attrName, attrValue)
            }
        },
        skuList = with(this["skuList"] as? List<*>) {
            this?.let {
                // The raw list is wrapped in an org.json JSONArray and turned back into a JSON
                // string, which Moshi then parses as List<SKU>. If parsing throws, the stack trace
                // is printed and skuList becomes null, so one malformed block does not stop the
                // rest of the product from being built.
                JSONArray(it).toString().run {
                     try {
                        // Types.newParameterizedType builds the runtime type List<SKU>, because
                        // generic type arguments are erased and a plain List class would not tell
                        // Moshi the element type.
                        MoshiUtils.moshi.adapter<List<ProductSKU.SKU>>(Types.newParameterizedType(List::class.java, ProductSKU.SKU::class.java)).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        skuSpecAttrs = with(this["skuSpecAttrs"] as? List<*>) {
            // This is the same JSON round trip as skuList, here with SKUSpecAttr as the element
            // type and null on any failure.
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
            // This is the same JSON round trip, parsed as a list of Decision.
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
                // A map value is wrapped in a JSONObject instead of a JSONArray, and the resulting
                // JSON string is parsed as a single Tag.
                JSONObject(it).toString().run {
                    try {
                        // The type argument is read from the anonymous subclass's generic superclass
                        val type = (object : MoshiUtils.MoshiTypeReference<Tag>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        // The recovered type is Tag itself. Moshi looks up its adapter for that
                        // type and parses the string, and any exception makes mainImgTag null.
                        MoshiUtils.moshi.adapter<Tag>(type).fromJson(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        },
        titleTagList = with(this["titleTagList"] as? List<*>) {
            // The title tags use the same list round trip as skuList, with Tag as the element
            // type.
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
        activity = (this["activity"] as? Map<String,*>)?.let { SKUMarketing(it["activityMaxNum"] as? String) },
        seaLineHaulFreightDesc = this["seaLineHaulFreightDesc"] as? String,
        inventory = this["inventory"] as? Double,
        feature = this["feature"] as? String,
        video = with(this["video"] as? Map<String, *>) {
            // The video map follows the same single-object path as mainImgTag, with the Video type
            // taken from the anonymous type reference.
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
        scheme = this["scheme"] as? String,
        preLoadVideo = with(this["preLoadVideo"] as? Map<String, *>) {
            // preLoadVideo is parsed exactly like video, but from its own key, so either one can
            // be present without the other.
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
        banner = with(this["banner"] as? Map<String, *>) {
            // The banner uses the single-object Moshi path with BannerData as the target type, and
            // a parse failure leaves banner null.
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
            // The price tag is parsed like mainImgTag, through the Tag adapter, from the
            // "priceTag" key.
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
        brandName = this["brandName"] as? String,
    )
}

/**
 * bgImg is kept only when the value is a String. The image sizes are kept only when they arrive as
 * Double, so an integer-typed value gives null. bodyItems goes through the same JSONArray-to-Moshi
 * round trip as the product lists, and any parse failure leaves it null while the other fields are
 * still filled in.
 */
fun Map<String, *>.toSmallCardStyle4(): SmallCardStyle4 {
    return SmallCardStyle4(bgImg = (if (this["bgImg"] is String) this["bgImg"] else null) as String?,
    bgImgWidth = this["bgImgWidth"] as? Double,
    bgImgHeight = this["bgImgHeight"] as? Double,
    headImg = this["headImg"] as? String,
    headImgWidth = this["headImgWidth"] as? Double,
    headImgHeight = this["headImgHeight"] as? Double,
    action = this["action"] as? String,
    cardKey = this["cardKey"] as? String,
    bodyItems = with(this["bodyItems"] as? List<*>) {
        this?.let {
            // The list is re-serialized to a JSON string and parsed as
            // List<SmallCardStyle4.BodyItem>, with the parameterized type built at runtime so
            // Moshi knows the element type.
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
