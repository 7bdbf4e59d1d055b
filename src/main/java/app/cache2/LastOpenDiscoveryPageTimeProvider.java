/*
 * Returns the long storage property keyed "key_last_open_discovery_page_time"; CacheKey wraps
 * INSTANCE lazily and exposes it through getLastOpenDiscoveryPageTime.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastOpenDiscoveryPageTimeProvider extends Lambda<Storage.Property<Long>> implements Function0<Storage.Property<Long>> {
    public static final LastOpenDiscoveryPageTimeProvider INSTANCE = new LastOpenDiscoveryPageTimeProvider();
    
    public LastOpenDiscoveryPageTimeProvider() {
        // Passes arity 0 to Lambda, matching Function0's no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Long> invoke() {
        return StorageProperties.longProperty("key_last_open_discovery_page_time");
    }
}
