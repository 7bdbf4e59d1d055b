/*
 * Produces the integer storage property for "key_new_version_msg_count"; getNewVersionMsgCount in
 * CacheKey obtains it lazily through INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class NewVersionMsgCountProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final NewVersionMsgCountProvider INSTANCE = new NewVersionMsgCountProvider();
    
    public NewVersionMsgCountProvider() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_new_version_msg_count");
    }
}
