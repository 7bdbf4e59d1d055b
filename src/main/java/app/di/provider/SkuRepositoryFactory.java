/*
 * Supplies network.api.ProductApi by wrapping the ProductReviewApi service from its provider
 * through NetworkModule.provideSkuRepository, which builds a ProductApiClient.
 */
package app.di.provider;

import network.api.ProductApi;

import app.api.ProductReviewApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SkuRepositoryFactory implements Factory<ProductApi> {
    public final Provider<ProductReviewApi> provider;

    public SkuRepositoryFactory(Provider<ProductReviewApi> provider) {
        this.provider = provider;
    }

    public static SkuRepositoryFactory create(Provider<ProductReviewApi> provider) {
        return new SkuRepositoryFactory(provider);
    }

    public static ProductApi provideSkuRepository(ProductReviewApi productReviewApi) {
        // A null from the module raises NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSkuRepository(productReviewApi));
    }

    @Override
    public ProductApi get() {
        // Each call fetches the service and builds a fresh wrapper; the factory stores neither.
        return provideSkuRepository(this.provider.get());
    }
}
