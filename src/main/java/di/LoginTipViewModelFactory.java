/*
 * Builds a LoginTipViewModel from a single MallApi provider. create wraps the provider in a new
 * factory, and get fetches the MallApi and passes it to newInstance.
 */
package di;

import com.brivinix.app.home.viewmodel.LoginTipViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import network.api.MallApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginTipViewModelFactory implements Factory<LoginTipViewModel> {
  public final Provider<MallApi> repositoryProvider;

  public LoginTipViewModelFactory(Provider<MallApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginTipViewModel get() {
    // The provider is queried on each call, so every get returns a new view model instance.
    return newInstance(repositoryProvider.get());
  }

  public static LoginTipViewModelFactory create(Provider<MallApi> repositoryProvider) {
    return new LoginTipViewModelFactory(repositoryProvider);
  }

  public static LoginTipViewModel newInstance(MallApi repository) {
    return new LoginTipViewModel(repository);
  }
}
