/*
 * Produces the string storage property for "key_user_id"; getUserId in CacheKey reads it through a
 * lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class UserIdProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final UserIdProvider INSTANCE = new UserIdProvider();
    
    public UserIdProvider() {
        // Passes arity 0 to Lambda.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_user_id");
    }
}
