/*
 * SKU selection callback that does nothing with the selected value, null or not.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import com.brivinix.app.common.bean.ProductSKU

object NoopSkuCallback : (ProductSKU.SKU?) -> Unit {
    override fun invoke(selected: ProductSKU.SKU?) {}
}
