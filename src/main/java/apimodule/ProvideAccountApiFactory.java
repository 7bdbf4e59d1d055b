package apimodule;

import app.account.api.UserApi;
import app.account.api2.AccountApi;
import app.account.service2.UserRepositoryImpl;
import network.ApiClient;

/** The account service (app.account.api2.AccountApi): sign-in, codes, the user's profile. */
public final class ProvideAccountApiFactory {
  public static AccountApi provideAccountApi(ApiClient apiClient) {
    return new UserRepositoryImpl(apiClient.create(UserApi.class));
  }
}
