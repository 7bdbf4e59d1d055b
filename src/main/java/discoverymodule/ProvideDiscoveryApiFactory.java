/*
 * Builds the category service by asking the shared ApiClient to create a DiscoveryService
 * implementation.
 */
package discoverymodule;

import api.DiscoveryService;
import network.ApiClient;

/** The category service (api.DiscoveryService). */
public final class ProvideDiscoveryApiFactory {
  public static DiscoveryService provideDiscoveryApi(ApiClient apiClient) {
    return apiClient.create(DiscoveryService.class);
  }
}
