package app.di.provider;

import http.HttpClient;

import api.CouponApi;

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
    public final Provider<HttpClient> provider;

    public ProductApiFactory(Provider<HttpClient> provider) {
        this.provider = provider;
    }

    public static ProductApiFactory create(Provider<HttpClient> provider) {
        return new ProductApiFactory(provider);
    }

    public static CouponApi provideProductApi(HttpClient okHttpClient) {
        return Preconditions.f(NetworkModule.INSTANCE.provideProductApi(okHttpClient));
    }

    @Override
    public CouponApi get() {
        return provideProductApi(this.provider.get());
    }
}
