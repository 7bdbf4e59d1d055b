/*
 * Produces the string storage property for "key_last_user"; CacheKey wraps INSTANCE in a lazy
 * delegate read by getLastUser.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastUserProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LastUserProvider INSTANCE = new LastUserProvider();
    
    public LastUserProvider() {
        // Arity 0 for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_last_user");
    }
}
