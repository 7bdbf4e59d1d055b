/*
 * Turns the app.api.CartApi service into the network.api.CartApi client by way of
 * NetworkModule.provideCartRepository, drawing the service from the injected provider on each
 * get().
 */
package app.di.provider;


import app.api.CartApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds network.api.CartApi through NetworkModule.provideCartRepository. Each get() yields a new
 * object, so the singleton scope must be kept by the holder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CartRepositoryFactory implements Factory<network.api.CartApi> {
    /**
     * Provider of the raw app.api.CartApi service, which the module binds in provideOrderApi.
     */
    public final Provider<CartApi> provider;

    public CartRepositoryFactory(Provider<CartApi> provider) {
        this.provider = provider;
    }

    public static CartRepositoryFactory create(Provider<CartApi> provider) {
        return new CartRepositoryFactory(provider);
    }

    /**
     * A null result from the module raises NullPointerException instead of reaching injection
     * sites.
     */
    public static network.api.CartApi provideCartRepository(CartApi cartApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartRepository(cartApi));
    }

    @Override
    public network.api.CartApi get() {
        return provideCartRepository(this.provider.get());
    }
}
