package apimodule;

import app.api.ProductReviewApi;
import app.remote.ProductApiClient;
import network.ApiClient;
import network.api.ProductApi;

/** The product calls of the SKU sheet (network.api.ProductApi), served by ProductApiClient over ProductReviewApi. */
public final class ProvideProductApiFactory {
  public static ProductApi provideProductApi(ApiClient apiClient) {
    return new ProductApiClient(apiClient.create(ProductReviewApi.class));
  }
}
