/*
 * Builds the string storage property for "key_last_pay_method"; getLastPayMethod in CacheKey
 * obtains it through a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastPayMethodProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LastPayMethodProvider INSTANCE = new LastPayMethodProvider();
    
    public LastPayMethodProvider() {
        // Arity 0, as invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_last_pay_method");
    }
}
