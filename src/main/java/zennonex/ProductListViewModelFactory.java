/*
 * Builds LocalWarehouseCategoryProductListViewModel from a LocalCategoryRepository taken from a
 * provider stored at construction.
 */
package zennonex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel;

import repository.LocalCategoryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelFactory implements Factory<LocalWarehouseCategoryProductListViewModel> {
    public final Provider<LocalCategoryRepository> repositoryProvider;

    public ProductListViewModelFactory(Provider<LocalCategoryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProductListViewModelFactory create(Provider<LocalCategoryRepository> repositoryProvider) {
        return new ProductListViewModelFactory(repositoryProvider);
    }

    /**
     * Lets code build the view model from a ready repository without the provider.
     */
    public static LocalWarehouseCategoryProductListViewModel newInstance(LocalCategoryRepository repository) {
        return new LocalWarehouseCategoryProductListViewModel(repository);
    }

    @Override
    public LocalWarehouseCategoryProductListViewModel get() {
        // Each call reads the provider again and returns a new view model.
        return newInstance(repositoryProvider.get());
    }
}
