/*
 * Produces the string storage property for "key_em_device_id"; CacheKey wraps INSTANCE in a lazy
 * delegate behind getEmDeviceId.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class EmDeviceIdProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final EmDeviceIdProvider INSTANCE = new EmDeviceIdProvider();
    
    public EmDeviceIdProvider() {
        // Arity 0 matches Function0's invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_em_device_id");
    }
}
