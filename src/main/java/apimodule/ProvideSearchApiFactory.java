/*
 * Returns the raw search interface from ApiClient. ProvideSearchRepositoryFactory wraps this same
 * interface type in SearchApiClient.
 */
package apimodule;

import app.api.SearchApi;
import network.ApiClient;

/** The search service (app.api.SearchApi). */
public final class ProvideSearchApiFactory {
  public static SearchApi provideSearchApi(ApiClient apiClient) {
    return apiClient.create(SearchApi.class);
  }
}
