/*
 * Builds the string storage property keyed "key_language_config"; CacheKey exposes it through the
 * deprecated-marked getLanguageConfig via a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LanguageConfigProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LanguageConfigProvider INSTANCE = new LanguageConfigProvider();
    
    public LanguageConfigProvider() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_language_config");
    }
}
