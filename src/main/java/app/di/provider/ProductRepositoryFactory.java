/*
 * Wraps the app.api.CouponApi service from its provider into network.api.CouponApi with
 * NetworkModule.provideProductRepository, whose result is a MarketingApiClient.
 */
package app.di.provider;


import app.api.CouponApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds network.api.CouponApi through NetworkModule.provideProductRepository. There is no caching
 * here, so the holder must keep the singleton scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProductRepositoryFactory implements Factory<network.api.CouponApi> {
    /**
     * Holds the raw service type; the result type shares its simple name, so the network.api one
     * is written in full throughout.
     */
    public final Provider<CouponApi> provider;

    public ProductRepositoryFactory(Provider<CouponApi> provider) {
        this.provider = provider;
    }

    public static ProductRepositoryFactory create(Provider<CouponApi> provider) {
        return new ProductRepositoryFactory(provider);
    }

    /**
     * A null return from the module becomes a NullPointerException here.
     */
    public static network.api.CouponApi provideProductRepository(CouponApi couponApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductRepository(couponApi));
    }

    @Override
    public network.api.CouponApi get() {
        return provideProductRepository(this.provider.get());
    }
}
