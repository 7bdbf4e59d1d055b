/*
 * Supplies the integer storage property for "key_message_unread_msg_count";
 * getMessageUnreadMsgCount in CacheKey reaches it through a lazy delegate over INSTANCE.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class MessageUnreadMsgCountProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final MessageUnreadMsgCountProvider INSTANCE = new MessageUnreadMsgCountProvider();
    
    public MessageUnreadMsgCountProvider() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_message_unread_msg_count");
    }
}
