/*
 * Dagger Factory for SearchApiClient. get() asks the Provider for an app.api.SearchApi on each
 * call and builds a new client through newInstance. The static create() and newInstance() allow
 * direct construction.
 */
package app.remote;

import app.api.SearchApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchApiClientFactory implements Factory<SearchApiClient> {
  public final Provider<SearchApi> provider;

  public SearchApiClientFactory(Provider<SearchApi> provider) {
    this.provider = provider;
  }

  @Override
  public SearchApiClient get() {
    return newInstance(provider.get());
  }

  public static SearchApiClientFactory create(Provider<SearchApi> provider) {
    return new SearchApiClientFactory(provider);
  }

  public static SearchApiClient newInstance(SearchApi service) {
    return new SearchApiClient(service);
  }
}
