/*
 * Returns an integer storage property for "key_msg_notify_tip"; CacheKey wraps INSTANCE in a lazy
 * delegate behind getMsgNotifyTip.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class MsgNotifyTipProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final MsgNotifyTipProvider INSTANCE = new MsgNotifyTipProvider();
    
    public MsgNotifyTipProvider() {
        // Arity 0, as invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_msg_notify_tip");
    }
}
