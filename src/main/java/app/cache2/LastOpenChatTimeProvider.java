/*
 * Supplies the long storage property for "key_last_open_chat_time"; CacheKey exposes it through
 * getLastOpenChatTime, backed by a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastOpenChatTimeProvider extends Lambda<Storage.Property<Long>> implements Function0<Storage.Property<Long>> {
    public static final LastOpenChatTimeProvider INSTANCE = new LastOpenChatTimeProvider();
    
    public LastOpenChatTimeProvider() {
        // Arity 0 for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Long> invoke() {
        return StorageProperties.longProperty("key_last_open_chat_time");
    }
}
