/*
 * Supplies the boolean storage property for "key_im_support"; getImSupport in CacheKey gets it
 * through a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class ImSupportProvider extends Lambda<Storage.Property<Boolean>> implements Function0<Storage.Property<Boolean>> {
    public static final ImSupportProvider INSTANCE = new ImSupportProvider();
    
    public ImSupportProvider() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Boolean> invoke() {
        return StorageProperties.booleanProperty("key_im_support");
    }
}
