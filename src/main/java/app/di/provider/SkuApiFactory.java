package app.di.provider;

import http.HttpClient;

import app.api.ProductReviewApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ProductReviewApi through NetworkModule.provideSkuApi. Each get() yields a new instance,
 * so the singleton scope must be kept by the holder.
 */
@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class SkuApiFactory implements Factory<ProductReviewApi> {
    public final Provider<HttpClient> provider;

    public SkuApiFactory(Provider<HttpClient> provider) {
        this.provider = provider;
    }

    public static SkuApiFactory create(Provider<HttpClient> provider) {
        return new SkuApiFactory(provider);
    }

    public static ProductReviewApi provideSkuApi(HttpClient okHttpClient) {
        return Preconditions.f(NetworkModule.INSTANCE.provideSkuApi(okHttpClient));
    }

    @Override
    public ProductReviewApi get() {
        // The provider must supply the DefaultOkHttpClient-qualified client.
        return provideSkuApi(this.provider.get());
    }
}
