/*
 * Supplies the PayApi service from a DefaultOkHttpClient-qualified OkHttpClient, delegating to
 * NetworkModule.providePayApi. The static providePayApi serves callers that already hold a client,
 * while get() first fetches one from the provider.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.PayApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class PayApiFactory implements Factory<PayApi> {
    public final Provider<OkHttpClient> provider;

    public PayApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static PayApiFactory create(Provider<OkHttpClient> provider) {
        return new PayApiFactory(provider);
    }

    /**
     * A null from the module raises NullPointerException here.
     */
    public static PayApi providePayApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePayApi(okHttpClient));
    }

    @Override
    public PayApi get() {
        return providePayApi(this.provider.get());
    }
}
