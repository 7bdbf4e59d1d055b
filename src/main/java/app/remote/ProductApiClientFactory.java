/*
 * Dagger Factory for ProductApiClient. get() asks the Provider for a ProductReviewApi each time
 * and returns a new client made by newInstance. create() wraps a Provider, and newInstance()
 * builds a client straight from a service.
 */
package app.remote;

import app.api.ProductReviewApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductApiClientFactory implements Factory<ProductApiClient> {
  public final Provider<ProductReviewApi> provider;

  public ProductApiClientFactory(Provider<ProductReviewApi> provider) {
    this.provider = provider;
  }

  @Override
  public ProductApiClient get() {
    return newInstance(provider.get());
  }

  public static ProductApiClientFactory create(Provider<ProductReviewApi> provider) {
    return new ProductApiClientFactory(provider);
  }

  public static ProductApiClient newInstance(ProductReviewApi service) {
    return new ProductApiClient(service);
  }
}
