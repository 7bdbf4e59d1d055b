/*
 * Moves a product summary (codes, name, states, currency, media, pricing, SKUs, tags, sell points
 * and texts) between Android components by flattening it into a Parcel and rebuilding it. The
 * secondary constructor reads the fields in the same order writeToParcel writes them, so the two
 * must always be edited together. Nullable ints, lists and nested beans are each preceded by a 0/1
 * presence flag, and lists then give their size before their elements.
 */
package com.brivinix.app.home.business.product.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.product.bean.Tag
import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.common.business.product.bean.ProductPriceMarketing
import com.brivinix.app.common.business.product.bean.ProductSellPointBean
import java.util.ArrayList

data class ProductTinyDetailBean
(
    val productCode : String?,
    val productName : String?,
    val shelfState : Int? = null,
    val enableState : Int? = null,
    val currency : CurrencyBean?,
    val videos : List<Video>? = null,
    val imageCollection : List<Image>?,
    val priceMarketing : ProductPriceMarketing? = null,
    val skuList: List<ProductSKU.SKU>? = null,
    val matchSkuCode : String? = null,
    val tagList: List<Tag>? = null,
    val productSellPoint : ProductSellPointBean? = null,
    val oldCustomText : String? = null,
    val addCartText : String? = null
) : Parcelable {
    // Each flag is read first and decides whether a value follows. For example, a null shelfState
    // was written as just 0, so the flag read gives null and consumes nothing more, while
    // shelfState 3 was written as 1 then 3.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(ProductTinyDetailBean::class.java.classLoader),
        if (parcel.readInt() == 0) null else ArrayList<Video>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ProductTinyDetailBean::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Image>().apply {
            repeat(parcel.readInt()) {
                // Images travel through Java serialization, not Parcelable, to match
                // writeSerializable on the write side, so each element is cast back to Image.
                add(parcel.readSerializable() as Image)
            }
        },
        if (parcel.readInt() == 0) null else ProductPriceMarketing.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<ProductSKU.SKU>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ProductTinyDetailBean::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Tag>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ProductTinyDetailBean::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else ProductSellPointBean.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(productCode)
            writeString(productName)
            // The flag lets the reader tell null apart from a real value, including 0.
            if (shelfState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(shelfState)
            }
            if (enableState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(enableState)
            }
            writeParcelable(currency, flags)
            if (videos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes after the flag so the reader's repeat knows how many elements to
                // read. An empty list is written as 1 then 0 and comes back empty, not null.
                writeInt(videos.size)
                videos.forEach {
                    writeParcelable(it, flags)
                }
            }
            if (imageCollection == null) {
                writeInt(0)
            } else {
                writeInt(1)
                imageCollection.let {
                    writeInt(it.size)
                    it.forEach {
                        writeSerializable(it)
                    }
                }
            }

            // The flag comes before the bean's own fields, and this block must stay between the
            // image list and the SKU list to keep the read order aligned.
            if(priceMarketing!=null){
                writeInt(1)
                priceMarketing.writeToParcel(this, flags)
            }else{
                writeInt(0)
            }

            if(skuList==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(skuList.size)
                skuList.forEach {
                    writeParcelable(it,flags)
                }
            }

            writeString(matchSkuCode)
            if(tagList==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(tagList.size)
                tagList.forEach {
                    writeParcelable(it,flags)
                }
            }

            if(productSellPoint!=null){
                writeInt(1)
                productSellPoint.writeToParcel(this, flags)
            }else{
                writeInt(0)
            }
            writeString(oldCustomText)

            // This is the last value written and must stay the last value read in the constructor.
            writeString(addCartText)

        }
    }

    // Android uses this companion to rebuild instances from a Parcel, and newArray gives arrays
    // whose slots are all null.
    companion object CREATOR : Parcelable.Creator<ProductTinyDetailBean> {
        override fun createFromParcel(parcel: Parcel): ProductTinyDetailBean {
            return ProductTinyDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductTinyDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
