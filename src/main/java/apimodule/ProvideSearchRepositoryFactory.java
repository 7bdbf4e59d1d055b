package apimodule;

import app.api.SearchApi;
import app.remote.SearchApiClient;

/** The search repository (network.api.SearchApi) over the search service. */
public final class ProvideSearchRepositoryFactory {
  public static network.api.SearchApi provideSearchRepository(SearchApi searchApi) {
    return new SearchApiClient(searchApi);
  }
}
