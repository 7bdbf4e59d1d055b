/*
 * Registers ProductViewModel with Hilt's view-model lookup through two modules.
 * ViewModelBindingModule, in the ViewModelComponent, binds the instance into the view-model map
 * under its class-name key. ViewModelKeyModule, in the activity-retained component, adds the same
 * string to the key set.
 */
package app.common.sku;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.common.sku.ProductViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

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

@OriginatingElement(topLevelClass = ProductViewModel.class)
public final class ProductViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {

        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.common.sku.ProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ProductViewModel productViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string must equal the StringKey on bindViewModel character for character, or
            // the map entry and the key set will not line up.
            return "com.brivinix.app.common.sku.ProductViewModel";
        }
    }
}
