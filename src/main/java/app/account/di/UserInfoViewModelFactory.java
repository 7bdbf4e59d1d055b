/*
 * Builds UserInfoViewModel instances from four providers for UserApi, HomeApi, MallApi and
 * AccountApi. The constructor or create() stores them. Each get() reads all four in field order
 * and passes the results to newInstance, which calls the view model's constructor in the same
 * order.
 */
package app.account.di;

import com.brivinix.app.account.vm.UserInfoViewModel;

import app.api.UserApi;
import app.api.HomeApi;
import network.api.MallApi;
import app.account.api2.AccountApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoViewModelFactory implements Factory<UserInfoViewModel> {
  /**
   * All four providers have distinct types, so getting their order wrong in get() or newInstance
   * would fail to compile.
   */
  public final Provider<UserApi> firstProvider;

  public final Provider<HomeApi> secondProvider;

  public final Provider<MallApi> thirdProvider;

  public final Provider<AccountApi> fourthProvider;

  public UserInfoViewModelFactory(Provider<UserApi> firstProvider,
      Provider<HomeApi> secondProvider, Provider<MallApi> thirdProvider,
      Provider<AccountApi> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Evaluated left to right; a provider that throws stops the remaining ones from being queried.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static UserInfoViewModelFactory create(Provider<UserApi> firstProvider,
      Provider<HomeApi> secondProvider, Provider<MallApi> thirdProvider,
      Provider<AccountApi> fourthProvider) {
    return new UserInfoViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static UserInfoViewModel newInstance(UserApi userApi, HomeApi homeApi, MallApi mallApi,
      AccountApi accountApi) {
    return new UserInfoViewModel(userApi, homeApi, mallApi, accountApi);
  }
}
