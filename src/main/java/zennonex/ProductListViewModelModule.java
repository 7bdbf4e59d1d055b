package zennonex;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import md0.h_2;
import md0.i_2;

/**
 * Registers LocalWarehouseCategoryProductListViewModel for Hilt's view-model lookup.
 */
@de0.a_2(topLevelClass = LocalWarehouseCategoryProductListViewModel.class)
public final class ProductListViewModelModule {

    @h_2
    @od0.e_2(qd0.b_2.class)
    public static final class ProductListViewModelKeyProvider {
        @i_2
        @te0.e_2
        @HiltViewModelMap.KeySet
        public static String getViewModelKey() {
            // Must equal the view model's fully qualified class name and the string on bind below.
            // Moving or renaming the class means updating both.
            return "com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel";
        }
    }

    @h_2
    @od0.e_2(qd0.f_2.class)
    public abstract static class ProductListViewModelBinds {
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(LocalWarehouseCategoryProductListViewModel productListViewModel);
    }
}
