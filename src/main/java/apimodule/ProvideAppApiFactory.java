package apimodule;

import app.api.HomeApi;
import network.ApiClient;

/** The app's home service (app.api.HomeApi). */
public final class ProvideAppApiFactory {
  public static HomeApi provideAppApi(ApiClient apiClient) {
    return apiClient.create(HomeApi.class);
  }
}
