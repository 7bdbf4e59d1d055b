/*
 * Builds OrderListViewModel objects from an AfterSaleDetailUseCase provider. create() stores the
 * provider, and get() obtains a use case and passes it to newInstance, giving a fresh view model
 * each time.
 */
package app.account.di;

import com.brivinix.app.account.vm.OrderListViewModel;

import network.api.AfterSaleDetailUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListViewModelFactory implements Factory<OrderListViewModel> {
  /**
   * The only dependency; newInstance takes the same type in the same constructor position.
   */
  public final Provider<AfterSaleDetailUseCase> provider;

  public OrderListViewModelFactory(Provider<AfterSaleDetailUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public OrderListViewModel get() {
    return newInstance(provider.get());
  }

  public static OrderListViewModelFactory create(Provider<AfterSaleDetailUseCase> provider) {
    return new OrderListViewModelFactory(provider);
  }

  public static OrderListViewModel newInstance(AfterSaleDetailUseCase afterSaleDetailUseCase) {
    return new OrderListViewModel(afterSaleDetailUseCase);
  }
}
