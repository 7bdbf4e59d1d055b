/*
 * Creates the integer storage property for "key_user_unread_msg_count"; CacheKey wraps INSTANCE
 * lazily and exposes it through getUserUnreadMsgCount.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class UserUnreadMsgCountProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final UserUnreadMsgCountProvider INSTANCE = new UserUnreadMsgCountProvider();
    
    public UserUnreadMsgCountProvider() {
        // Arity 0 for the no-argument invoke of Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_user_unread_msg_count");
    }
}
