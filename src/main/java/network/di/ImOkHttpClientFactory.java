/*
 * Supplies the IM OkHttpClient from NetworkModule. Since it has no dependencies, one shared
 * factory instance serves all callers.
 */
package network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.ImOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class ImOkHttpClientFactory implements Factory<OkHttpClient> {

    public static ImOkHttpClientFactory create() {
        // Every call returns the same instance from the holder.
        return InstanceHolder.getInstance();
    }

    public static OkHttpClient provideImOkHttpClient() {
        // A null client from the module fails here instead of being injected.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideImOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return provideImOkHttpClient();
    }

    /**
     * The JVM initializes this nested class on first use, so INSTANCE is created lazily and only
     * once.
     */
    public static final class InstanceHolder {
        public static final ImOkHttpClientFactory INSTANCE = new ImOkHttpClientFactory();

        public static ImOkHttpClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
