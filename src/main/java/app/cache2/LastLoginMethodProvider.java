/*
 * Returns an integer storage property for "key_last_login_method", so the login method is kept as
 * a number; getLastLoginMethod in CacheKey reads it lazily.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastLoginMethodProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final LastLoginMethodProvider INSTANCE = new LastLoginMethodProvider();
    
    public LastLoginMethodProvider() {
        // Arity 0 for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_last_login_method");
    }
}
