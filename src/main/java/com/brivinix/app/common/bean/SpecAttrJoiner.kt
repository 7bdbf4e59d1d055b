/*
 * Maps a spec attribute to its value text, followed by " · " unless it is the last entry of the
 * SKU's specAttrs.
 */
package com.brivinix.app.common.bean

internal class SpecAttrJoiner(private val sku: ProductSKU.SKU) : (ProductSKU.OneSKUSpecAttr) -> CharSequence {
    override fun invoke(attr: ProductSKU.OneSKUSpecAttr): CharSequence =
        "${attr.attrValue}${if (sku.specAttrs.orEmpty().indexOf(attr) == sku.specAttrs.orEmpty().size - 1) "" else " · "}"
}
