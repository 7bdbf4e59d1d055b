/*
 * Flips one item's selection like selectedChangedCoroutine: a selected entity's SKU goes in the
 * second set, otherwise the first.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.common.business.cart.bean.CartProductEntity

suspend fun skuSelectionCoroutine(entity:CartProductEntity,fragment: CartFragment) {
    if (entity.isSelected) {
        fragment.updateSelectedSkus(emptySet(), setOf(entity.skuCode))
    } else {
        fragment.updateSelectedSkus(setOf(entity.skuCode), emptySet())
    }
}
