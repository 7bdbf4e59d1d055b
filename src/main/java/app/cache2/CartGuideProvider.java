/*
 * Returns the boolean storage property named "key_cart_guide"; CacheKey's lazy delegate calls
 * invoke on the first getCartGuide call.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class CartGuideProvider extends Lambda<Storage.Property<Boolean>> implements Function0<Storage.Property<Boolean>> {
    public static final CartGuideProvider INSTANCE = new CartGuideProvider();
    
    public CartGuideProvider() {
        // Passes arity 0 to Lambda for the no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Boolean> invoke() {
        return StorageProperties.booleanProperty("key_cart_guide");
    }
}
