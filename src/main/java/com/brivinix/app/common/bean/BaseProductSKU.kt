/*
 * Open, mutable holder for product SKU data; every property is nullable and defaults to null, so
 * subclasses may fill any subset.
 */
package com.brivinix.app.common.bean

import java.math.BigDecimal

open class BaseProductSKU(
    var specAttrs: List<ProductSKU.OneSKUSpecAttr>? = null,
    var skuList: List<ProductSKU.SKU>? = null,
    var skuSpecAttrs: List<ProductSKU.SKUSpecAttr>? = null,
    var selectorDecisions: List<ProductSKU.Decision>? = null,
    var stockTense: BigDecimal? = null,
    var activity: SKUMarketing? = null
) {
    fun newProductSKU() {

    }
}
