/*
 * Builds the boolean storage property stored under "key_cart_address_visible"; CacheKey holds
 * INSTANCE in a lazy delegate read by getCartAddressVisible.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class CartAddressVisibleProvider extends Lambda<Storage.Property<Boolean>> implements Function0<Storage.Property<Boolean>> {
    public static final CartAddressVisibleProvider INSTANCE = new CartAddressVisibleProvider();
    
    public CartAddressVisibleProvider() {
        // Arity 0 matches the parameterless invoke of Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Boolean> invoke() {
        return StorageProperties.booleanProperty("key_cart_address_visible");
    }
}
