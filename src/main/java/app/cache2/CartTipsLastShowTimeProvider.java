/*
 * Creates the long storage property keyed "key_cart_tips_last_show_time"; getCartTipsLastShowTime
 * in CacheKey reaches it through a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class CartTipsLastShowTimeProvider extends Lambda<Storage.Property<Long>> implements Function0<Storage.Property<Long>> {
    public static final CartTipsLastShowTimeProvider INSTANCE = new CartTipsLastShowTimeProvider();
    
    public CartTipsLastShowTimeProvider() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Long> invoke() {
        return StorageProperties.longProperty("key_cart_tips_last_show_time");
    }
}
