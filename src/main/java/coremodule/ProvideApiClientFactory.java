package coremodule;

import network.ApiClient;

/** The general client: every API of the app except tracking and IM goes through it to the backend. */
public final class ProvideApiClientFactory {
  public static ApiClient provideApiClient() {
    return new ApiClient();
  }
}
