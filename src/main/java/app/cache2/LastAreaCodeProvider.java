/*
 * Produces the string storage property for "key_last_area_code"; getLastAreaCode in CacheKey
 * reaches it through a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastAreaCodeProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LastAreaCodeProvider INSTANCE = new LastAreaCodeProvider();
    
    public LastAreaCodeProvider() {
        // Arity 0 for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_last_area_code");
    }
}
