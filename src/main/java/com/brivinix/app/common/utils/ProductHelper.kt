/*
 * Builds a ProductSKU from a Product's SKU list, spec attributes, stock and activity, with the
 * product URL as the main image.
 */
package com.brivinix.app.common.utils

import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.product.bean.Product

object ProductHelper {

    fun newProductSKU(product: Product) : ProductSKU
    {
        // specAttrs is copied into a new ArrayList, and a null specAttrs stays null.
        return ProductSKU(product.skuList,
            product.skuSpecAttrs,
            product.selectorDecisions,
            product.stockTense,
            mainImage = Image(url = product.url),
            activity = product.activity).apply { outSpecAttrs = product.specAttrs?.let { ArrayList(it) } }
    }

    var isSuccessViewAdultProduct = false
}
