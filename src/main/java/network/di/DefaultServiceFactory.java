/*
 * Supplies the PushMessageApi through Dagger. Each get pulls an OkHttpClient from the provider
 * bound under the DefaultOkHttpClient qualifier and forwards it to
 * NetworkModule.provideDefaultService.
 */
package network.di;

import okhttp3.OkHttpClient;

import app.message.api.PushMessageApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class DefaultServiceFactory implements Factory<PushMessageApi> {

    /**
     * Queried on every get; the factory keeps no result of its own.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public DefaultServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DefaultServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
        return new DefaultServiceFactory(okHttpClientProvider);
    }

    public static PushMessageApi provideDefaultService(OkHttpClient okHttpClient) {
        // checkNotNullFromProvides throws if the module returns null, so a null service never
        // reaches the caller.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultService(okHttpClient));
    }

    @Override
    public PushMessageApi get() {
        return provideDefaultService(okHttpClientProvider.get());
    }

}
