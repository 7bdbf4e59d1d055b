/*
 * Produces the integer storage property for the key "key_api_environment" when invoked; CacheKey
 * wraps INSTANCE in a lazy delegate behind getApiEnvironment.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class ApiEnvironmentProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final ApiEnvironmentProvider INSTANCE = new ApiEnvironmentProvider();
    
    public ApiEnvironmentProvider() {
        // Passes arity 0 to Lambda, matching the no-argument invoke of Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_api_environment");
    }
}
