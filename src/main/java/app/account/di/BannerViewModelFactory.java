/*
 * Builds a new BannerViewModel on each get() call from the MallApi supplied by the stored
 * provider. newInstance does the same for a caller that already holds the API.
 */
package app.account.di;

import com.brivinix.app.account.vm.BannerViewModel;

import network.api.MallApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerViewModelFactory implements Factory<BannerViewModel> {
  public final Provider<MallApi> provider;

  public BannerViewModelFactory(Provider<MallApi> provider) {
    this.provider = provider;
  }

  @Override
  public BannerViewModel get() {
    // The provider is queried on every call, not once at construction.
    return newInstance(provider.get());
  }

  public static BannerViewModelFactory create(Provider<MallApi> provider) {
    return new BannerViewModelFactory(provider);
  }

  public static BannerViewModel newInstance(MallApi mallApi) {
    return new BannerViewModel(mallApi);
  }
}
