package coremodule;

import network.ApiClient;

/** The client of the tracking uploads, to the backend. */
public final class ProvideTrackApiClientFactory {
  public static ApiClient provideTrackApiClient() {
    return new ApiClient();
  }
}
