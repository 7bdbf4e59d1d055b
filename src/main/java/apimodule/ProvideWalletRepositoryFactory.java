package apimodule;

import app.api.PayApi;
import remote.PayApiClient;
import network.api.PayRepository;

/** The wallet repository (network.api.PayRepository) over the wallet service. */
public final class ProvideWalletRepositoryFactory {
  public static PayRepository provideWalletRepository(PayApi walletApi) {
    return new PayApiClient(walletApi);
  }
}
