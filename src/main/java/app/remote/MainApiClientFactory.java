/*
 * Dagger Factory for MainApiClient. get() fetches a HomeApi from the Provider on each call and
 * wraps it in a new client through newInstance. The static create() and newInstance() build the
 * factory or a client directly.
 */
package app.remote;

import app.api.HomeApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainApiClientFactory implements Factory<MainApiClient> {
  public final Provider<HomeApi> provider;

  public MainApiClientFactory(Provider<HomeApi> provider) {
    this.provider = provider;
  }

  @Override
  public MainApiClient get() {
    return newInstance(provider.get());
  }

  public static MainApiClientFactory create(Provider<HomeApi> provider) {
    return new MainApiClientFactory(provider);
  }

  public static MainApiClient newInstance(HomeApi service) {
    return new MainApiClient(service);
  }
}
