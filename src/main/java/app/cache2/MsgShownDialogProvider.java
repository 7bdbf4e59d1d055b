/*
 * Builds the boolean storage property under "key_msg_shown_dialog"; CacheKey exposes it through
 * getMsgShownDialog, backed by a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class MsgShownDialogProvider extends Lambda<Storage.Property<Boolean>> implements Function0<Storage.Property<Boolean>> {
    public static final MsgShownDialogProvider INSTANCE = new MsgShownDialogProvider();
    
    public MsgShownDialogProvider() {
        // Passes arity 0 to Lambda for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Boolean> invoke() {
        return StorageProperties.booleanProperty("key_msg_shown_dialog");
    }
}
