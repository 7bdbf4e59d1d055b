package zennonex;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import md0.h_2;
import md0.i_2;

/**
 * Registers LocalWarehouseCategoryViewModel in Hilt's view-model map.
 */
@de0.a_2(topLevelClass = LocalWarehouseCategoryViewModel.class)
public final class CategoryViewModelModule {

    @h_2
    @od0.e_2(qd0.b_2.class)
    public static final class CategoryViewModelKeyProvider {
        @i_2
        @te0.e_2
        @HiltViewModelMap.KeySet
        public static String getViewModelKey() {
            // Must stay identical to the view model's fully qualified class name and to the key on
            // bind below.
            return "com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel";
        }
    }

    @h_2
    @od0.e_2(qd0.f_2.class)
    public abstract static class CategoryViewModelBinds {

        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(LocalWarehouseCategoryViewModel viewModel);
    }
}
