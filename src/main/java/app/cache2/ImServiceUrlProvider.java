/*
 * Creates the string storage property keyed "key_im_service_url"; CacheKey wraps INSTANCE lazily
 * and returns it from getImServiceUrl.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class ImServiceUrlProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final ImServiceUrlProvider INSTANCE = new ImServiceUrlProvider();
    
    public ImServiceUrlProvider() {
        // Passes arity 0 to Lambda for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_im_service_url");
    }
}
