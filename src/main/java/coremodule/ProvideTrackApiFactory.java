package coremodule;

import core.TrackApi;
import network.ApiClient;

/** The tracking upload service (core.TrackApi) on the tracking client. */
public final class ProvideTrackApiFactory {
  public static TrackApi provideTrackApi(ApiClient apiClient) {
    return apiClient.create(TrackApi.class);
  }
}
