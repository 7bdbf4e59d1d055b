/*
 * Supplies ProductObserverApi by fetching a SearchRepository from its provider and passing it to
 * NetworkModule.provideCheckoutUseCase, which wraps it in a TopicPreloadImpl.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network.api.ProductObserverApi;

import repository.SearchRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideCheckoutUseCaseFactory implements Factory<ProductObserverApi> {
  /**
   * Resolving this provider pulls in OrderService and the qualified OkHttpClient, since
   * NetworkModule's only SearchRepository binding is built from them.
   */
  public final Provider<SearchRepository> repositoryProvider;

  public ProvideCheckoutUseCaseFactory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductObserverApi get() {
    return provideCheckoutUseCase(repositoryProvider.get());
  }

  public static ProvideCheckoutUseCaseFactory create(
      Provider<SearchRepository> repositoryProvider) {
    return new ProvideCheckoutUseCaseFactory(repositoryProvider);
  }

  public static ProductObserverApi provideCheckoutUseCase(SearchRepository repository) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCheckoutUseCase(repository));
  }
}
