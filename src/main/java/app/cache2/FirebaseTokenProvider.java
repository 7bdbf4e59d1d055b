/*
 * Returns the string storage property keyed "key_firebase_token"; CacheKey's getFirebaseToken
 * obtains it once through a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class FirebaseTokenProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final FirebaseTokenProvider INSTANCE = new FirebaseTokenProvider();
    
    public FirebaseTokenProvider() {
        // Passes arity 0 to Lambda, as invoke takes no arguments.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_firebase_token");
    }
}
