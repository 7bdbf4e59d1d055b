/*
 * Creates the long storage property under "key_last_cached_time"; CacheKey wraps INSTANCE in a
 * lazy delegate returned by getLastCachedTime.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastCachedTimeProvider extends Lambda<Storage.Property<Long>> implements Function0<Storage.Property<Long>> {
    public static final LastCachedTimeProvider INSTANCE = new LastCachedTimeProvider();
    
    public LastCachedTimeProvider() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Long> invoke() {
        return StorageProperties.longProperty("key_last_cached_time");
    }
}
