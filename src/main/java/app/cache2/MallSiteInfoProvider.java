/*
 * Creates the string storage property keyed "key_device_user_mall_site_info", a name that differs
 * from the class name; CacheKey exposes it through getMallSiteInfo lazily.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class MallSiteInfoProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final MallSiteInfoProvider INSTANCE = new MallSiteInfoProvider();
    
    public MallSiteInfoProvider() {
        // Passes arity 0 to Lambda.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_device_user_mall_site_info");
    }
}
