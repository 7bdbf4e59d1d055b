/*
 * Builds a FlashSaleViewModel from a FlashSaleRepository provider. get() resolves the provider on
 * every call and always returns a newly constructed view model.
 */
package flashsale;

import com.brivinix.app.home.business.flash.vm.FlashSaleViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import service.FlashSaleRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashSaleViewModelFactory implements Factory<FlashSaleViewModel> {
  public final Provider<FlashSaleRepository> repositoryProvider;

  public FlashSaleViewModelFactory(Provider<FlashSaleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlashSaleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static FlashSaleViewModelFactory create(
      Provider<FlashSaleRepository> repositoryProvider) {
    return new FlashSaleViewModelFactory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static FlashSaleViewModel newInstance(FlashSaleRepository repository) {
    return new FlashSaleViewModel(repository);
  }
}
