/*
 * Registers LocalWarehouseCategoryProductListViewModel with Hilt. A key-set entry carries its
 * class name in the activity-retained component, and a map binding from that name to the instance
 * sits in the view model component.
 */
package zennonex;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(topLevelClass = LocalWarehouseCategoryProductListViewModel.class)
public final class ProductListViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProductListViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String getViewModelKey() {
            // Must match the @StringKey string below and the view model's fully qualified class
            // name. If they differ, Hilt cannot pair the key with its binding.
            return "com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProductListViewModelBinds {
        /**
         * Puts the injected view model into the ViewModel map under its class name.
         */
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(LocalWarehouseCategoryProductListViewModel productListViewModel);
    }
}
