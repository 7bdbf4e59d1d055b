/*
 * Builds the boolean storage property for "key_have_set_site"; CacheKey exposes it through
 * getHaveSetSite, backed by a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class HaveSetSiteProvider extends Lambda<Storage.Property<Boolean>> implements Function0<Storage.Property<Boolean>> {
    public static final HaveSetSiteProvider INSTANCE = new HaveSetSiteProvider();
    
    public HaveSetSiteProvider() {
        // Arity 0 for the no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Boolean> invoke() {
        return StorageProperties.booleanProperty("key_have_set_site");
    }
}
