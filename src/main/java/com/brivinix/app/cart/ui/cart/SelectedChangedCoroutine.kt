/*
 * Flips one item's selection: a selected entity's SKU goes in updateSelectedSkus's second set, an
 * unselected one in the first.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.common.business.cart.bean.CartProductEntity

suspend fun selectedChangedCoroutine(entity:CartProductEntity,fragment: CartFragment) {
    if (entity.isSelected) {
        fragment.updateSelectedSkus(emptySet(), setOf(entity.skuCode))
    } else {
        fragment.updateSelectedSkus(setOf(entity.skuCode), emptySet())
    }
}
