/*
 * Carries a compact product summary across Android component or process boundaries by flattening
 * it into a Parcel and rebuilding it. writeToParcel emits the fields in one fixed order, and the
 * nested Creator reads them back in exactly that order, so the two methods together define one
 * wire layout and must change together. Nullable non-string fields get an int marker first (0 for
 * null, 1 for present), and lists add a size after the marker. Strings rely on Parcel's own null
 * handling. BrandGroupInfoBean and QuantityDiscountBean use the same pattern with three strings
 * each.
 */
package com.brivinix.app.common.business.product.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.framework.bean.CurrencyBean
import parcelable.ClassBinaryAnnotation

/**
 * Every constructor parameter is a val, so only the contents of the mutable lists can change after
 * construction. productCode, productName, currency and imageCollection have no defaults and must
 * be passed, even as null.
 */
@ClassBinaryAnnotation
data class ProductTinyDetailBean(
    val productCode: String?,
    val productName: String?,
    val shelfState: Int? = null,
    val enableState: Int? = null,
    val currency: CurrencyBean?,
    val videos: MutableList<Video>? = null,
    val imageCollection: MutableList<Image>?,
    val priceMarketing: ProductPriceMarketing? = null,
    val skuList: MutableList<ProductSKU.SKU>? = null,

    val matchSkuCode: String? = null,


    val tagList: MutableList<Tag>? = null,
    val productSellPoint: ProductSellPointBean? = null,

    val oldCustomText: String? = null,
    val addCartText: String? = null,

    val quantityDiscount: QuantityDiscountBean? = null,
    val brandGroupInfo: BrandGroupInfoBean? = null,
    val newCustomerPriceTag: Tag? = null,
    val brandInfo: ProductBrandBean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTinyDetailBean> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object that would need
     * flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of writes below is the wire format. Adding, removing or reordering a write
        // without the same change in Creator.createFromParcel shifts every later read onto the
        // wrong bytes.
        out.writeString(this.productCode)
        out.writeString(this.productName)
        // A null Int? cannot go through writeInt, so a presence marker comes first. For example,
        // shelfState = 3 writes 1 then 3, while null writes only 0.
        if (shelfState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.shelfState)
        }
        if (enableState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.enableState)
        }
        // writeParcelable records the class name with the data, so the reader resolves currency
        // through a class loader rather than a fixed CREATOR.
        out.writeParcelable(this.currency, flags)
        // Lists are written as marker, size, then elements. Null writes 0 alone, while an empty
        // list writes 1 then 0, so empty and null stay distinct. Two videos write 1, 2, then two
        // video records back to back.
        if (videos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.videos.size)
            for (v in this.videos) {
                // Elements are written without a type name, so the reader must call the matching
                // CREATOR for each one.
                v.writeToParcel(out, flags)
            }
        }
        if (imageCollection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.imageCollection.size)
            for (i in this.imageCollection) {
                // Images go through Java serialization rather than as parcel records.
                out.writeSerializable(i)
            }
        }
        if (priceMarketing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Single nested beans are written inline after their marker, with no size or class
            // name.
            priceMarketing.writeToParcel(out, flags)
        }

        if (skuList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.skuList.size)
            for (s in this.skuList) {
                s.writeToParcel(out, flags)
            }
        }

        // A plain string needs no marker, because writeString encodes null itself.
        out.writeString(this.matchSkuCode)

        if (tagList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.tagList.size)
            for (t in this.tagList) {
                t.writeToParcel(out, flags)
            }
        }


        if (productSellPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productSellPoint.writeToParcel(out, flags)
        }
        out.writeString(this.oldCustomText)
        out.writeString(this.addCartText)
        if (quantityDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            quantityDiscount.writeToParcel(out, flags)
        }
        if (brandGroupInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brandGroupInfo.writeToParcel(out, flags)
        }
        if (newCustomerPriceTag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newCustomerPriceTag.writeToParcel(out, flags)
        }
        // brandInfo is written last, so any field appended after it must also be read after
        // brandInfo in createFromParcel.
        if (brandInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brandInfo.writeToParcel(out, flags)
        }
    }


    /**
     * The parcel layout of this bean is just its three strings in declaration order.
     */
    @ClassBinaryAnnotation
    class BrandGroupInfoBean(
        val text: String?,
        val icon: String?,
        val scheme: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrandGroupInfoBean> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(icon)
            out.writeString(scheme)
        }

        class Creator : Parcelable.Creator<BrandGroupInfoBean> {
            override fun createFromParcel(parcel: Parcel): BrandGroupInfoBean {
                // Arguments are evaluated left to right, so the three reads fill text, icon and
                // scheme in the same order writeToParcel wrote them.
                return BrandGroupInfoBean(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BrandGroupInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same three-string layout as BrandGroupInfoBean, in the order text, textAction,
     * schema.
     */
    @ClassBinaryAnnotation
    class QuantityDiscountBean(
        val text: String?,
        val textAction: String?,
        val schema: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuantityDiscountBean> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(textAction)
            out.writeString(schema)
        }

        class Creator : Parcelable.Creator<QuantityDiscountBean> {
            override fun createFromParcel(parcel: Parcel): QuantityDiscountBean {
                return QuantityDiscountBean(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<QuantityDiscountBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds the bean by reading each field into a local in the exact order writeToParcel wrote
     * it, then passes the locals to the constructor.
     */
    class Creator : Parcelable.Creator<ProductTinyDetailBean> {
        override fun createFromParcel(parcel: Parcel): ProductTinyDetailBean {

            val productCode = parcel.readString()
            val productName = parcel.readString()

            // Any marker other than 0 counts as present, and the value int follows only in that
            // case. Reading it unconditionally would shift every later field by four bytes.
            val isShelfStateValueNull = parcel.readInt() == 0
            val shelfState = if (isShelfStateValueNull) {
                null
            } else {
                parcel.readInt()
            }


            val isEnableStateValueNull = parcel.readInt() == 0
            val enableState = if (isEnableStateValueNull) {
                null
            } else {
                parcel.readInt()
            }

            // Passes this class's loader so the framework can instantiate the class named in the
            // parcel. readParcelable returns null when null was written.
            val currency = parcel.readParcelable<CurrencyBean>(ProductTinyDetailBean::class.java.classLoader)
            val isVideosNull = parcel.readInt() == 0

            val videos = if (isVideosNull) {
                null
            } else {
                parcel.run {
                    val size = readInt()
                    // The list is pre-sized to the count read from the parcel, then filled by
                    // calling Video's CREATOR once per element, mirroring the write loop.
                    val videos = ArrayList<Video>(size)
                    repeat(size) {
                        videos.add(Video.CREATOR.createFromParcel(this))
                    }
                    videos
                }
            }

            val isImageCollectionsNull = parcel.readInt() == 0
            val imageCollections = if (isImageCollectionsNull) {
                null
            } else {
                parcel.run {
                    val size = readInt()
                    val list = ArrayList<Image>(size)
                    // Each record is read back with readSerializable and cast to Image, so a
                    // record of another type fails with ClassCastException.
                    repeat(size) { list.add(readSerializable() as Image) }
                    list
                }
            }

            val isPriceMarketingNull = parcel.readInt() == 0
            val priceMarketing = if (isPriceMarketingNull) {
                null
            } else {
                // Single nested objects are read with their type's CREATOR right after the marker,
                // matching the inline layout written earlier.
                ProductPriceMarketing.CREATOR.createFromParcel(parcel)
            }


            val isSKUsNull = parcel.readInt() == 0
            val skuList = if (isSKUsNull) {
                null
            } else {
                parcel.run {
                    val size = readInt()
                    val list = ArrayList<ProductSKU.SKU>(size)
                    repeat(size) { list.add(ProductSKU.SKU.CREATOR.createFromParcel(parcel)) }
                    list
                }
            }


            // matchSkuCode sits between the SKU list and the tag list in the stream, so it is read
            // here, not alongside the other strings.
            val matchSkuCode = parcel.readString()

            val isTagListNull = parcel.readInt() == 0
            val tagList = if (isTagListNull) {
                null
            } else {
                parcel.run {
                    val size = readInt()
                    val list = ArrayList<Tag>(size)
                    repeat(size) { list.add(Tag.CREATOR.createFromParcel(parcel)) }
                    list
                }
            }


            val isProductSellPointNull = parcel.readInt() == 0
            val productSellPoint = if (isProductSellPointNull) {
                null
            } else {
                ProductSellPointBean.CREATOR.createFromParcel(parcel)
            }

            val oldCustomText = parcel.readString()
            val addCartText = parcel.readString()


            val isQuantityDiscountNull = parcel.readInt() == 0
            val quantityDiscount = if (isQuantityDiscountNull) {
                null
            } else {
                QuantityDiscountBean.CREATOR.createFromParcel(parcel)
            }


            val isBrandGroupInfoNull = parcel.readInt() == 0
            val brandGroupInfo = if (isBrandGroupInfoNull) {
                null
            } else {
                BrandGroupInfoBean.CREATOR.createFromParcel(parcel)
            }

            val isNewCustomerPriceTagNull = parcel.readInt() == 0
            val newCustomerPriceTag = if (isNewCustomerPriceTagNull) {
                null
            } else {
                // newCustomerPriceTag uses the same Tag CREATOR as the tagList elements.
                Tag.CREATOR.createFromParcel(parcel)
            }

            val isBrandInfoNull = parcel.readInt() == 0
            val brandInfo = if (isBrandInfoNull) {
                null
            } else {
                ProductBrandBean.CREATOR.createFromParcel(parcel)
            }

            // Named arguments make the constructor's parameter order irrelevant here; only the
            // read order above must match the write order.
            return ProductTinyDetailBean(
                productCode = productCode,
                productName = productName,
                shelfState = shelfState,
                enableState = enableState,
                currency = currency,
                videos = videos,
                imageCollection = imageCollections,
                priceMarketing = priceMarketing,
                skuList = skuList,
                matchSkuCode = matchSkuCode,
                tagList = tagList,
                productSellPoint = productSellPoint,
                oldCustomText = oldCustomText,
                addCartText = addCartText,
                quantityDiscount = quantityDiscount,
                brandGroupInfo = brandGroupInfo,
                newCustomerPriceTag = newCustomerPriceTag,
                brandInfo=brandInfo
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<ProductTinyDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
