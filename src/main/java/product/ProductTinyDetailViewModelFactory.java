/*
 * Supplies ProductTinyDetailViewModel instances to the dependency graph: get() pulls a
 * SearchRepository from the stored provider on each call and passes it to newInstance, so every
 * call builds a new view model.
 */
package product;

import com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SearchRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductTinyDetailViewModelFactory implements Factory<ProductTinyDetailViewModel> {
  public final Provider<SearchRepository> repositoryProvider;

  public ProductTinyDetailViewModelFactory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductTinyDetailViewModel get() {
    // The provider is asked again on each call, so whether the repository is shared across view
    // models depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ProductTinyDetailViewModelFactory create(
      Provider<SearchRepository> repositoryProvider) {
    return new ProductTinyDetailViewModelFactory(repositoryProvider);
  }

  // Builds the view model straight from a repository; get() goes through here, and callers holding
  // a repository can use it without a provider.
  public static ProductTinyDetailViewModel newInstance(SearchRepository repository) {
    return new ProductTinyDetailViewModel(repository);
  }
}
