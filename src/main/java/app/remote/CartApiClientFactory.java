/*
 * Dagger Factory for CartApiClient. get() asks the Provider for an app.api.CartApi on every call
 * and wraps it in a new client through newInstance. create() builds the factory from a Provider,
 * and newInstance() builds a client directly from a service, with no Provider lookup.
 */
package app.remote;

import app.api.CartApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartApiClientFactory implements Factory<CartApiClient> {
  public final Provider<CartApi> provider;

  public CartApiClientFactory(Provider<CartApi> provider) {
    this.provider = provider;
  }

  @Override
  public CartApiClient get() {
    return newInstance(provider.get());
  }

  public static CartApiClientFactory create(Provider<CartApi> provider) {
    return new CartApiClientFactory(provider);
  }

  public static CartApiClient newInstance(CartApi service) {
    return new CartApiClient(service);
  }
}
