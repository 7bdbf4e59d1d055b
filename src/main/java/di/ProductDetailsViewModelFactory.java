/*
 * Builds a ProductDetailsViewModel from a SavedStateHandle provider and a ProductRepository
 * provider held in fields. create wraps both in a new factory, and get reads each provider and
 * forwards the values to newInstance.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import com.brivinix.app.home.viewmodel.ProductDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.ProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailsViewModelFactory implements Factory<ProductDetailsViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public ProductDetailsViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Both providers are read on every call, handle before repository, so each get constructs a
    // new view model. Whether the dependencies are shared is decided by their providers.
    return newInstance(handleProvider.get(), productRepositoryProvider.get());
  }

  public static ProductDetailsViewModelFactory create(Provider<SavedStateHandle> handleProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductDetailsViewModelFactory(handleProvider, productRepositoryProvider);
  }

  public static ProductDetailsViewModel newInstance(SavedStateHandle handle,
      ProductRepository productRepository) {
    // Arguments go to the constructor in the same handle-then-repository order.
    return new ProductDetailsViewModel(handle, productRepository);
  }
}
