/*
 * Dagger factory that builds a MarketingRepositoryImpl from a VoucherApi provider. Each get call
 * pulls a VoucherApi from the provider and passes it to newInstance, so every call constructs a
 * new repository. The static create and newInstance methods build the factory or the repository
 * without going through get.
 */
package app.account.service2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account.api.VoucherApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingRepositoryFactory implements Factory<MarketingRepositoryImpl> {
  public final Provider<VoucherApi> marketingServiceProvider;

  public MarketingRepositoryFactory(Provider<VoucherApi> marketingServiceProvider) {
    this.marketingServiceProvider = marketingServiceProvider;
  }

  @Override
  public MarketingRepositoryImpl get() {
    return newInstance(marketingServiceProvider.get());
  }

  public static MarketingRepositoryFactory create(Provider<VoucherApi> marketingServiceProvider) {
    return new MarketingRepositoryFactory(marketingServiceProvider);
  }

  public static MarketingRepositoryImpl newInstance(VoucherApi marketingService) {
    return new MarketingRepositoryImpl(marketingService);
  }
}
