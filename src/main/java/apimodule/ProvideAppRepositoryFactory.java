package apimodule;

import app.api.HomeApi;
import app.remote.MainApiClient;
import network.api.MallApi;

/** The app-level repository (network.api.MallApi) over the home service. */
public final class ProvideAppRepositoryFactory {
  public static MallApi provideAppRepository(HomeApi appApi) {
    return new MainApiClient(appApi);
  }
}
