/*
 * Builds the integer storage property keyed "key_tiny_detail_visit_times"; CacheKey exposes it
 * through getTinyDetailVisitTimes, backed by a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class TinyDetailVisitTimesProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final TinyDetailVisitTimesProvider INSTANCE = new TinyDetailVisitTimesProvider();
    
    public TinyDetailVisitTimesProvider() {
        // Arity 0 matches Function0's parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_tiny_detail_visit_times");
    }
}
