/*
 * Builds RefundListViewModel objects from an AfterSaleDetailUseCase provider, the same dependency
 * type OrderListViewModelFactory uses. Each get() fetches one use case and constructs a new view
 * model with it.
 */
package app.account.di;

import com.brivinix.app.account.vm.RefundListViewModel;

import network.api.AfterSaleDetailUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundListViewModelFactory implements Factory<RefundListViewModel> {
  public final Provider<AfterSaleDetailUseCase> provider;

  public RefundListViewModelFactory(Provider<AfterSaleDetailUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public RefundListViewModel get() {
    // The provider is read per call, so whether two view models share a use case depends on its
    // binding.
    return newInstance(provider.get());
  }

  public static RefundListViewModelFactory create(Provider<AfterSaleDetailUseCase> provider) {
    return new RefundListViewModelFactory(provider);
  }

  public static RefundListViewModel newInstance(AfterSaleDetailUseCase afterSaleDetailUseCase) {
    return new RefundListViewModel(afterSaleDetailUseCase);
  }
}
