/*
 * Builds MallSiteViewModel instances: get asks the stored MallApi provider for a value and passes
 * it to newInstance, which calls the view model's constructor.
 */
package app.di;

import com.brivinix.app.MallSiteViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network.api.MallApi;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MallSiteViewModel_Factory implements Factory<MallSiteViewModel> {
  public final Provider<MallApi> repositoryProvider;

  public MallSiteViewModel_Factory(Provider<MallApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MallSiteViewModel get() {
    // Nothing is cached here, so each get call returns a new view model; whether the MallApi is
    // shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MallSiteViewModel_Factory create(Provider<MallApi> repositoryProvider) {
    return new MallSiteViewModel_Factory(repositoryProvider);
  }

  public static MallSiteViewModel newInstance(MallApi repository) {
    return new MallSiteViewModel(repository);
  }
}
