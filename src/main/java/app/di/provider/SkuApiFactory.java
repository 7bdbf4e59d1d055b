/*
 * Supplies ProductReviewApi by handing a DefaultOkHttpClient-qualified client to
 * NetworkModule.provideSkuApi. get() reads the provider on every call and delegates to the static
 * provideSkuApi, which rejects a null result with NullPointerException.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.ProductReviewApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class SkuApiFactory implements Factory<ProductReviewApi> {
    /**
     * Not read until get() runs, so building the factory creates no client.
     */
    public final Provider<OkHttpClient> provider;

    public SkuApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static SkuApiFactory create(Provider<OkHttpClient> provider) {
        return new SkuApiFactory(provider);
    }

    public static ProductReviewApi provideSkuApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSkuApi(okHttpClient));
    }

    @Override
    public ProductReviewApi get() {
        return provideSkuApi(this.provider.get());
    }
}
