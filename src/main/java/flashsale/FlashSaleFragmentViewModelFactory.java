/*
 * Builds a FlashSaleFragmentViewModel from a provider of FlashSaleRepository. Each get() asks the
 * provider for a repository and constructs a new view model with it. Whether that repository is
 * shared depends on how the provider is bound.
 */
package flashsale;

import com.brivinix.app.home.business.flash.vm.FlashSaleFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import service.FlashSaleRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashSaleFragmentViewModelFactory implements Factory<FlashSaleFragmentViewModel> {
  public final Provider<FlashSaleRepository> repositoryProvider;

  public FlashSaleFragmentViewModelFactory(Provider<FlashSaleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlashSaleFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider. The provider is not called until get().
   */
  public static FlashSaleFragmentViewModelFactory create(
      Provider<FlashSaleRepository> repositoryProvider) {
    return new FlashSaleFragmentViewModelFactory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a ready repository, without going through a provider.
   */
  public static FlashSaleFragmentViewModel newInstance(FlashSaleRepository repository) {
    return new FlashSaleFragmentViewModel(repository);
  }
}
