/*
 * Returns the string storage property for "key_im_uid"; CacheKey's getImUid reads it through a
 * lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class ImUidProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final ImUidProvider INSTANCE = new ImUidProvider();
    
    public ImUidProvider() {
        // Arity 0, as invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_im_uid");
    }
}
