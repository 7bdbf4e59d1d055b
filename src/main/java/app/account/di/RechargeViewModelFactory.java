/*
 * Produces RechargeViewModel instances from a MallApi provider, constructing a new one on each
 * get(). newInstance is the direct path when a MallApi is already in hand.
 */
package app.account.di;

import com.brivinix.app.account.vm.RechargeViewModel;

import network.api.MallApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargeViewModelFactory implements Factory<RechargeViewModel> {
  public final Provider<MallApi> provider;

  public RechargeViewModelFactory(Provider<MallApi> provider) {
    this.provider = provider;
  }

  @Override
  public RechargeViewModel get() {
    // If the provider throws, the exception propagates and no view model is created.
    return newInstance(provider.get());
  }

  public static RechargeViewModelFactory create(Provider<MallApi> provider) {
    return new RechargeViewModelFactory(provider);
  }

  public static RechargeViewModel newInstance(MallApi mallApi) {
    return new RechargeViewModel(mallApi);
  }
}
