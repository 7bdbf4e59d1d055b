/*
 * Produces the string storage property for "key_last_login_region_code"; CacheKey wraps INSTANCE
 * in a lazy delegate and exposes it through getLastLoginRegionCode.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastLoginRegionCodeProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LastLoginRegionCodeProvider INSTANCE = new LastLoginRegionCodeProvider();
    
    public LastLoginRegionCodeProvider() {
        // Passes arity 0 to Lambda for the no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_last_login_region_code");
    }
}
