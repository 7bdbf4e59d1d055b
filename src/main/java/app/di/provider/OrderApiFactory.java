/*
 * Supplies the app.api.CartApi service by handing a DefaultOkHttpClient-qualified client to
 * NetworkModule.provideOrderApi. get() reads the provider and delegates to the static method,
 * which rejects a null result with NullPointerException.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.CartApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class OrderApiFactory implements Factory<CartApi> {
    /**
     * Read on every get(); no client or service is cached here.
     */
    public final Provider<OkHttpClient> provider;

    public OrderApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static OrderApiFactory create(Provider<OkHttpClient> provider) {
        return new OrderApiFactory(provider);
    }

    public static CartApi provideOrderApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderApi(okHttpClient));
    }

    @Override
    public CartApi get() {
        return provideOrderApi(this.provider.get());
    }
}
