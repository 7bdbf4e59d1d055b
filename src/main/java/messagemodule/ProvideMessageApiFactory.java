package messagemodule;

import adapter.MainServiceAdapter;
import app.message.api.PushMessageApi;
import app.message.api2.MessageApi;
import network.ApiClient;

/** The push-message service (app.message.api2.MessageApi): the push service's Retrofit API behind MainServiceAdapter, as NetworkModule wraps it. */
public final class ProvideMessageApiFactory {
  public static MessageApi provideMessageApi(ApiClient apiClient) {
    return new MainServiceAdapter(apiClient.create(PushMessageApi.class));
  }
}
