/*
 * Creates the long storage property under "LAST_NOTIFY_TIME", the one key here in upper case
 * without the key_ prefix; getLastNotifyTime in CacheKey reads it lazily.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastNotifyTimeProvider extends Lambda<Storage.Property<Long>> implements Function0<Storage.Property<Long>> {
    public static final LastNotifyTimeProvider INSTANCE = new LastNotifyTimeProvider();
    
    public LastNotifyTimeProvider() {
        // Arity 0 matches Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Long> invoke() {
        return StorageProperties.longProperty("LAST_NOTIFY_TIME");
    }
}
