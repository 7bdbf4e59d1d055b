/*
 * Returns the string storage property for "key_site"; CacheKey wraps INSTANCE in a lazy delegate
 * behind getSite.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class SiteProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final SiteProvider INSTANCE = new SiteProvider();
    
    public SiteProvider() {
        // Arity 0, as invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_site");
    }
}
