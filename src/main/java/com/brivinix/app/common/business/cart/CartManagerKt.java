package com.brivinix.app.common.business.cart;

import com.brivinix.app.common.business.cart.bean.CartProductEntity;

import ey0.l_2;

import java.util.Collection;
import java.util.Iterator;

import yh0.l0_2;
import yh0.r1_2;

@r1_2("SMAP\nCartManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CartManager.kt\ncom/brivinix/app/common/business/cart/CartManagerKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,811:1\n1747#2,3:812\n*S KotlinDebug\n*F\n+ 1 CartManager.kt\ncom/brivinix/app/common/business/cart/CartManagerKt\n*L\n803#1:812,3\n*E\n")
public final class CartManagerKt {
    /**
     * True when any key in the collection matches this entity on both sku code and group type; an
     * empty collection gives false.
     */
    public static final boolean containsMatchingItem(@l_2 CartProductEntity $this$containsMatchingItem, @l_2 Collection<CartManager.CartItemKey> collection) {
        l0_2.p($this$containsMatchingItem, "<this>");
        l0_2.p(collection, "list");
        Iterable $this$any$iv = collection;
        if (!((Collection) $this$any$iv).isEmpty()) {
            Iterator it = $this$any$iv.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CartManager.CartItemKey it2 = (CartManager.CartItemKey) it.next();
                if (l0_2.g(it2.getSkuCode(), $this$containsMatchingItem.getSkuCode())
                        && l0_2.g(it2.getGroupType(), $this$containsMatchingItem.getGroupType())) {
                    // Stops at the first match; later keys are not examined.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same two-field test as containsMatchingItem, seen from the key side; keep the compared
     * fields in step with it.
     */
    public static final boolean isSameProduct(@l_2 CartManager.CartItemKey $this$isSameProduct, @l_2 CartProductEntity cart) {
        l0_2.p($this$isSameProduct, "<this>");
        l0_2.p(cart, "cart");
        return l0_2.g($this$isSameProduct.getSkuCode(), cart.getSkuCode()) && l0_2.g($this$isSameProduct.getGroupType(), cart.getGroupType());
    }
}
