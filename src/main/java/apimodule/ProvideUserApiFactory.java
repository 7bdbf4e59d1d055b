package apimodule;

import app.api.UserApi;
import network.ApiClient;

/** The user service (app.api.UserApi): addresses, user info. */
public final class ProvideUserApiFactory {
  public static UserApi provideUserApi(ApiClient apiClient) {
    return apiClient.create(UserApi.class);
  }
}
