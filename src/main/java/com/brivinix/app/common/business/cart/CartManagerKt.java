/*
 * Matches cart entries against CartItemKey values by sku code and group type together. Both
 * functions compare with Intrinsics.areEqual, which treats two nulls as equal. So a key and an
 * entity that both lack a sku code match on that field.
 */
package com.brivinix.app.common.business.cart;

import com.brivinix.app.common.business.cart.bean.CartProductEntity;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCartManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CartManager.kt\ncom/brivinix/app/common/business/cart/CartManagerKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,811:1\n1747#2,3:812\n*S KotlinDebug\n*F\n+ 1 CartManager.kt\ncom/brivinix/app/common/business/cart/CartManagerKt\n*L\n803#1:812,3\n*E\n")
public final class CartManagerKt {
    public static final boolean containsMatchingItem(@NotNull CartProductEntity entity, @NotNull Collection<CartManager.CartItemKey> collection) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        Intrinsics.checkNotNullParameter(collection, "list");
        // An empty collection returns false without creating an iterator.
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CartManager.CartItemKey key = (CartManager.CartItemKey) it.next();
                // Stops at the first key matching on both fields. For example, a key with sku "A"
                // and group 1 does not match an entity with sku "A" and group 2.
                if (Intrinsics.areEqual(key.getSkuCode(), entity.getSkuCode())
                        && Intrinsics.areEqual(key.getGroupType(), entity.getGroupType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same two-field rule as the loop above, applied to a single key.
     */
    public static final boolean isSameProduct(@NotNull CartManager.CartItemKey key, @NotNull CartProductEntity cart) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        Intrinsics.checkNotNullParameter(cart, "cart");
        return Intrinsics.areEqual(key.getSkuCode(), cart.getSkuCode()) && Intrinsics.areEqual(key.getGroupType(), cart.getGroupType());
    }
}
