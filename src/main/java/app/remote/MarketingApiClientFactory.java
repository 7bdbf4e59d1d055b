/*
 * Dagger Factory for MarketingApiClient. get() obtains an app.api.CouponApi from the Provider on
 * each call and builds a fresh client through newInstance. create() and newInstance() offer direct
 * construction without going through get().
 */
package app.remote;

import app.api.CouponApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingApiClientFactory implements Factory<MarketingApiClient> {
  public final Provider<CouponApi> provider;

  public MarketingApiClientFactory(Provider<CouponApi> provider) {
    this.provider = provider;
  }

  @Override
  public MarketingApiClient get() {
    return newInstance(provider.get());
  }

  public static MarketingApiClientFactory create(Provider<CouponApi> provider) {
    return new MarketingApiClientFactory(provider);
  }

  public static MarketingApiClient newInstance(CouponApi service) {
    return new MarketingApiClient(service);
  }
}
