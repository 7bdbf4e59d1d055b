package com.brivinix.app.common.business.cart;

import com.brivinix.app.common.business.cart.bean.CartProductEntity;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCartManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CartManager.kt\ncom/brivinix/app/common/business/cart/CartManagerKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,811:1\n1747#2,3:812\n*S KotlinDebug\n*F\n+ 1 CartManager.kt\ncom/brivinix/app/common/business/cart/CartManagerKt\n*L\n803#1:812,3\n*E\n")
public final class CartManagerKt {
    /**
     * True when any key in the collection matches this entity on both sku code and group type; an
     * empty collection gives false.
     */
    public static final boolean containsMatchingItem(@NotNull CartProductEntity $this$containsMatchingItem, @NotNull Collection<CartManager.CartItemKey> collection) {
        Intrinsics.checkNotNullParameter($this$containsMatchingItem, "<this>");
        Intrinsics.checkNotNullParameter(collection, "list");
        Iterable $this$any$iv = collection;
        if (!((Collection) $this$any$iv).isEmpty()) {
            Iterator it = $this$any$iv.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CartManager.CartItemKey key = (CartManager.CartItemKey) it.next();
                if (Intrinsics.areEqual(key.getSkuCode(), $this$containsMatchingItem.getSkuCode())
                        && Intrinsics.areEqual(key.getGroupType(), $this$containsMatchingItem.getGroupType())) {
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
    public static final boolean isSameProduct(@NotNull CartManager.CartItemKey $this$isSameProduct, @NotNull CartProductEntity cart) {
        Intrinsics.checkNotNullParameter($this$isSameProduct, "<this>");
        Intrinsics.checkNotNullParameter(cart, "cart");
        return Intrinsics.areEqual($this$isSameProduct.getSkuCode(), cart.getSkuCode()) && Intrinsics.areEqual($this$isSameProduct.getGroupType(), cart.getGroupType());
    }
}
