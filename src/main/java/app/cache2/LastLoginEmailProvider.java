/*
 * Supplies the string storage property for "key_last_login_email"; CacheKey exposes it through
 * getLastLoginEmail, backed by a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastLoginEmailProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LastLoginEmailProvider INSTANCE = new LastLoginEmailProvider();
    
    public LastLoginEmailProvider() {
        // Passes arity 0 to Lambda, as invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_last_login_email");
    }
}
