package zennonex;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel;

import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import repository.LocalCategoryRepository;

import vg0.c_2;

@dagger.internal.e_2
@t_2
@u_2
public final class ProductListViewModelFactory implements h_2<LocalWarehouseCategoryProductListViewModel> {
    public final c_2<LocalCategoryRepository> repositoryProvider;

    public ProductListViewModelFactory(c_2<LocalCategoryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProductListViewModelFactory create(c_2<LocalCategoryRepository> repositoryProvider) {
        return new ProductListViewModelFactory(repositoryProvider);
    }

    /**
     * Static, so the view model can be built straight from a repository without going through a
     * provider.
     */
    public static LocalWarehouseCategoryProductListViewModel newInstance(LocalCategoryRepository repository) {
        return new LocalWarehouseCategoryProductListViewModel(repository);
    }

    @Override
    public LocalWarehouseCategoryProductListViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
