/*
 * Holds one flash-sale product as a data class whose fields are all nullable and default to null,
 * so a partial payload still builds. Two methods derive values from those fields: a display price
 * that prefers the activity price, and a ProductSKU assembled from the SKU-related fields.
 */
package com.brivinix.app.home.business.flash.bean

import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.SKUMarketing
import com.brivinix.app.common.business.product.bean.Tag
import com.brivinix.app.framework.bean.CurrencyBean
import java.math.BigDecimal

data class FlashSaleProductBean(
    val code: String? = null,
    val skuCode: String? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val name: String? = null,
    val marketing: String? = null,
    val salesVolume: String? = null,
    val score: Float? = null,
    val sellPrice: String? = null,
    val linePrice: String? = null,
    val quantityOfAddedShoppingCard: String? = null,
    val currency: CurrencyBean? = null,
    val marketingText: String? = null,
    val marketingIcon: String? = null,
    val specAttrs: MutableList<ProductSKU.OneSKUSpecAttr>? = null,
    val skuList: MutableList<ProductSKU.SKU>? = null,
    val skuSpecAttrs: MutableList<ProductSKU.SKUSpecAttr>? = null,
    val selectorDecisions: MutableList<ProductSKU.Decision>? = null,
    val stockTense: BigDecimal? = null,
    val mainImgTag: Tag? = null,
    val titleTagList: MutableList<Tag>? = null,
    val quantity: Int? = null,
    val activityPrice: String? = null,
    val discountType: String? = null,
    val maxNum: Int? = null,
    val totalInventory: Int? = null,
    val inventory: Int? = null,
    val discountTitle: String? = null,
    val discountValue: String? = null,
    val isPurchased: Boolean? = null,
    val activity: SKUMarketing? = null
) {
    /**
     * Only a null activityPrice falls through to sellPrice, so a blank activityPrice string is
     * still returned; the result is null when both are null.
     */
    fun getRealPrice(): String? {
        return activityPrice ?: sellPrice
    }

    /**
     * Note the crossed names: skuSpecAttrs becomes the ProductSKU's specAttrs, while this bean's
     * specAttrs goes to outSpecAttrs.
     */
    fun newProductSKU(): ProductSKU {
        // mainImage is always built, with a null url when the bean has none.
        val productSKU = ProductSKU(
            skuList = skuList,
            specAttrs = skuSpecAttrs,
            selectorDecisions = selectorDecisions,
            stockTense = stockTense,
            mainImage = Image(url = url),
            activity = activity
        )
        // Wraps the list in a new ArrayList, so adding or removing entries through outSpecAttrs
        // leaves this bean's list untouched; the elements themselves are shared, and a null
        // specAttrs leaves outSpecAttrs null.
        productSKU.outSpecAttrs = specAttrs?.let { ArrayList(it) }
        return productSKU
    }
}
