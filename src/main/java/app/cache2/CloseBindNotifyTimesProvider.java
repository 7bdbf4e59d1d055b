/*
 * Supplies the integer storage property for "key_close_bind_notify_times"; CacheKey wraps INSTANCE
 * lazily and exposes the result through getCloseBindNotifyTimes.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class CloseBindNotifyTimesProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final CloseBindNotifyTimesProvider INSTANCE = new CloseBindNotifyTimesProvider();
    
    public CloseBindNotifyTimesProvider() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_close_bind_notify_times");
    }
}
