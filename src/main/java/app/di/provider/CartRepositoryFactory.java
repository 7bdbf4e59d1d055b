package app.di.provider;

import repository.CartRepository;

import api.CartApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds CartRepository through NetworkModule.provideCartRepository. Each get() yields a new
 * object, so the singleton scope must be kept by the holder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CartRepositoryFactory implements Factory<CartRepository> {
    public final Provider<CartApi> provider;

    public CartRepositoryFactory(Provider<CartApi> provider) {
        this.provider = provider;
    }

    public static CartRepositoryFactory create(Provider<CartApi> provider) {
        return new CartRepositoryFactory(provider);
    }

    public static CartRepository provideCartRepository(CartApi cartApi) {
        return Preconditions.f(NetworkModule.INSTANCE.provideCartRepository(cartApi));
    }

    @Override
    public CartRepository get() {
        // The CartApi is unqualified and is resolved again on every call.
        return provideCartRepository(this.provider.get());
    }
}
