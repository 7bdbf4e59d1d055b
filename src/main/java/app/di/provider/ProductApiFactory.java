/*
 * Supplies app.api.CouponApi by passing the DefaultOkHttpClient-qualified client to
 * NetworkModule.provideProductApi. get() asks the provider for the client each time and goes
 * through the static provideProductApi, which throws NullPointerException on a null result.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.CouponApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class ProductApiFactory implements Factory<CouponApi> {
    /**
     * Only read inside get(), never at construction.
     */
    public final Provider<OkHttpClient> provider;

    public ProductApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static ProductApiFactory create(Provider<OkHttpClient> provider) {
        return new ProductApiFactory(provider);
    }

    public static CouponApi provideProductApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductApi(okHttpClient));
    }

    @Override
    public CouponApi get() {
        return provideProductApi(this.provider.get());
    }
}
