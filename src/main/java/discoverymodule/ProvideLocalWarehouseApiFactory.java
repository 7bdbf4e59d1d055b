/*
 * Builds the local warehouse category service by asking the shared ApiClient to create a
 * LocalWarehouseCategoryService implementation.
 */
package discoverymodule;

import api.LocalWarehouseCategoryService;
import network.ApiClient;

/** The local warehouse's category service (api.LocalWarehouseCategoryService). */
public final class ProvideLocalWarehouseApiFactory {
  public static LocalWarehouseCategoryService provideLocalWarehouseApi(ApiClient apiClient) {
    return apiClient.create(LocalWarehouseCategoryService.class);
  }
}
