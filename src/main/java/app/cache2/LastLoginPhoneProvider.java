/*
 * Builds the string storage property keyed "key_last_login_phone"; CacheKey's getLastLoginPhone
 * obtains it through a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class LastLoginPhoneProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final LastLoginPhoneProvider INSTANCE = new LastLoginPhoneProvider();
    
    public LastLoginPhoneProvider() {
        // Arity 0, matching Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_last_login_phone");
    }
}
