/*
 * Returns the cart interface straight from the shared ApiClient, with no repository wrapped around
 * it.
 */
package apimodule;

import app.api.CartApi;
import network.ApiClient;

/** The cart service (app.api.CartApi). */
public final class ProvideCartApiFactory {
  public static CartApi provideCartApi(ApiClient apiClient) {
    return apiClient.create(CartApi.class);
  }
}
