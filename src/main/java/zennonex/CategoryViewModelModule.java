/*
 * Registers LocalWarehouseCategoryViewModel with Hilt in two places. One is a key-set entry with
 * its class name, in the activity-retained component. The other is a map binding from that same
 * name to the instance, in the view model component.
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

import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(topLevelClass = LocalWarehouseCategoryViewModel.class)
public final class CategoryViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class CategoryViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String getViewModelKey() {
            // Must equal the @StringKey below and the class's fully qualified name, because Hilt
            // looks up the requested view model class by this name.
            return "com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class CategoryViewModelBinds {

        /**
         * Maps the injected view model, under its class name, into the map of ViewModel bindings.
         */
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(LocalWarehouseCategoryViewModel viewModel);
    }
}
