/*
 * Produces LanguageSettingViewModel instances from a MallApi provider. Each get() reads the
 * provider and builds a new view model, while newInstance serves callers that already have a
 * MallApi.
 */
package app.account.di;

import com.brivinix.app.account.vm.LanguageSettingViewModel;

import network.api.MallApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingViewModelFactory implements Factory<LanguageSettingViewModel> {
  /**
   * Fixed at construction and read again on each get().
   */
  public final Provider<MallApi> provider;

  public LanguageSettingViewModelFactory(Provider<MallApi> provider) {
    this.provider = provider;
  }

  @Override
  public LanguageSettingViewModel get() {
    // Nothing is cached, so two get() calls yield two distinct view models.
    return newInstance(provider.get());
  }

  public static LanguageSettingViewModelFactory create(Provider<MallApi> provider) {
    return new LanguageSettingViewModelFactory(provider);
  }

  public static LanguageSettingViewModel newInstance(MallApi mallApi) {
    return new LanguageSettingViewModel(mallApi);
  }
}
