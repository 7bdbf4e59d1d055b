package apimodule;

import app.api.PayApi;
import network.ApiClient;

/** The wallet service: balance, recharge and coins (app.api.PayApi). */
public final class ProvideWalletApiFactory {
  public static PayApi provideWalletApi(ApiClient apiClient) {
    return apiClient.create(PayApi.class);
  }
}
