package zennonex;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel;

import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import network.api.SearchApi;

import repository.LocalCategoryRepository;

import vg0.c_2;

@dagger.internal.e_2
@t_2
@u_2
public final class CategoryViewModelFactory implements h_2<LocalWarehouseCategoryViewModel> {
    public final c_2<LocalCategoryRepository> repositoryProvider;
    public final c_2<SearchApi> useCaseProvider;

    public CategoryViewModelFactory(c_2<LocalCategoryRepository> repositoryProvider, c_2<SearchApi> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static CategoryViewModelFactory create(c_2<LocalCategoryRepository> repositoryProvider, c_2<SearchApi> useCaseProvider) {
        return new CategoryViewModelFactory(repositoryProvider, useCaseProvider);
    }

    /**
     * Static entry point for building the view model directly from a repository and a search API,
     * without going through the providers.
     */
    public static LocalWarehouseCategoryViewModel newInstance(LocalCategoryRepository repository, SearchApi useCase) {
        return new LocalWarehouseCategoryViewModel(repository, useCase);
    }

    @Override
    public LocalWarehouseCategoryViewModel get() {
        return newInstance(repositoryProvider.get(), useCaseProvider.get());
    }
}
