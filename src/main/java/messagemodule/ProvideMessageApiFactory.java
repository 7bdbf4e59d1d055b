package messagemodule;

import app.message.api2.MessageApi;
import network.ApiClient;

/** The push-message service (app.message.api2.MessageApi). */
public final class ProvideMessageApiFactory {
  public static MessageApi provideMessageApi(ApiClient apiClient) {
    return apiClient.create(MessageApi.class);
  }
}
