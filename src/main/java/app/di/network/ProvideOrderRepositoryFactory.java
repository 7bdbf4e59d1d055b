/*
 * Supplies the SearchRepository binding: get() takes an OrderService from its provider and passes
 * it to NetworkModule.provideOrderRepository, which wraps it in OrderRepositoryImpl.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.SearchRepository;

import service.OrderService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideOrderRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Read inside get() only, so the OrderService is not requested until a SearchRepository is.
   */
  public final Provider<OrderService> serviceProvider;

  public ProvideOrderRepositoryFactory(Provider<OrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchRepository get() {
    return provideOrderRepository(serviceProvider.get());
  }

  public static ProvideOrderRepositoryFactory create(Provider<OrderService> serviceProvider) {
    return new ProvideOrderRepositoryFactory(serviceProvider);
  }

  public static SearchRepository provideOrderRepository(OrderService service) {
    // Each call to the module creates a new OrderRepositoryImpl; the check turns a null result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderRepository(service));
  }
}
