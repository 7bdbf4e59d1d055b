/*
 * Builds AccountViewModel instances for injection by pulling one dependency from each of four
 * providers and passing them to the constructor. The providers are fixed at construction and read
 * on every get(), so each call yields a new view model. newInstance lets code that already holds
 * the four APIs skip the providers.
 */
package app.account.di;

import com.brivinix.app.account.vm.AccountViewModel;

import app.account.api2.AccountApi;
import network.api.AddressApi;
import app.api.OrderPreviewApi;
import network.api.MallApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Supplies the first constructor argument. get() reads the four provider fields in declaration
   * order, which is also the constructor's parameter order.
   */
  public final Provider<AccountApi> firstProvider;

  public final Provider<AddressApi> secondProvider;

  public final Provider<OrderPreviewApi> thirdProvider;

  public final Provider<MallApi> fourthProvider;

  public AccountViewModelFactory(Provider<AccountApi> firstProvider,
      Provider<AddressApi> secondProvider, Provider<OrderPreviewApi> thirdProvider,
      Provider<MallApi> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public AccountViewModel get() {
    // Arguments are evaluated left to right, so if any provider throws, the later ones are not
    // called and no view model is created.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static AccountViewModelFactory create(Provider<AccountApi> firstProvider,
      Provider<AddressApi> secondProvider, Provider<OrderPreviewApi> thirdProvider,
      Provider<MallApi> fourthProvider) {
    return new AccountViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static AccountViewModel newInstance(AccountApi accountApi, AddressApi addressApi,
      OrderPreviewApi orderPreviewApi, MallApi mallApi) {
    return new AccountViewModel(accountApi, addressApi, orderPreviewApi, mallApi);
  }
}
