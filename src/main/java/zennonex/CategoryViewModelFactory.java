/*
 * Builds LocalWarehouseCategoryViewModel from a LocalCategoryRepository and a SearchApi. Both are
 * taken from providers that are stored when the factory is created.
 */
package zennonex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel;

import network.api.SearchApi;

import repository.LocalCategoryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryViewModelFactory implements Factory<LocalWarehouseCategoryViewModel> {
    public final Provider<LocalCategoryRepository> repositoryProvider;
    public final Provider<SearchApi> useCaseProvider;

    public CategoryViewModelFactory(Provider<LocalCategoryRepository> repositoryProvider, Provider<SearchApi> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static CategoryViewModelFactory create(Provider<LocalCategoryRepository> repositoryProvider, Provider<SearchApi> useCaseProvider) {
        return new CategoryViewModelFactory(repositoryProvider, useCaseProvider);
    }

    /**
     * Lets code build the view model from ready values without going through the providers.
     */
    public static LocalWarehouseCategoryViewModel newInstance(LocalCategoryRepository repository, SearchApi useCase) {
        return new LocalWarehouseCategoryViewModel(repository, useCase);
    }

    @Override
    public LocalWarehouseCategoryViewModel get() {
        // Each call reads both providers again and creates a new view model. Providers are read in
        // constructor-argument order.
        return newInstance(repositoryProvider.get(), useCaseProvider.get());
    }
}
