/*
 * Produces the string storage property for "key_im_device_Token", spelled with a capital T;
 * getImDeviceToken in CacheKey reads it through a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class ImDeviceTokenProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final ImDeviceTokenProvider INSTANCE = new ImDeviceTokenProvider();
    
    public ImDeviceTokenProvider() {
        // Arity 0, matching Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_im_device_Token");
    }
}
