/*
 * Supplies CartRepository to the dependency graph by taking a CartService from its provider and
 * passing it to NetworkModule.provideCartRepository, which wraps it in a new CartRepositoryImpl.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.CartRepository;

import service.CartService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideCartRepositoryFactory implements Factory<CartRepository> {
  /**
   * Read only inside get(), so no CartService is requested when the factory is constructed.
   */
  public final Provider<CartService> serviceProvider;

  public ProvideCartRepositoryFactory(Provider<CartService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(serviceProvider.get());
  }

  public static ProvideCartRepositoryFactory create(Provider<CartService> serviceProvider) {
    return new ProvideCartRepositoryFactory(serviceProvider);
  }

  /**
   * Static path usable without a factory instance; a null from the module method fails here with a
   * NullPointerException.
   */
  public static CartRepository provideCartRepository(CartService service) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartRepository(service));
  }
}
