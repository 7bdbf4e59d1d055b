/*
 * Builds the ImApi by passing the client from the ImOkHttpClient-qualified provider into
 * NetworkModule.provideImService. The scope metadata is empty, so each get returns to the module,
 * which reads the current service URL.
 */
package network.di;

import okhttp3.OkHttpClient;

import app.message.api.ImApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.ImOkHttpClient")
@ScopeMetadata
public final class ImServiceFactory implements Factory<ImApi> {

    public final Provider<OkHttpClient> okHttpClientProvider;

    public ImServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ImServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
        return new ImServiceFactory(okHttpClientProvider);
    }

    public static ImApi provideImService(OkHttpClient okHttpClient) {
        // A null service from the module throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideImService(okHttpClient));
    }

    @Override
    public ImApi get() {
        return provideImService(okHttpClientProvider.get());
    }

}
