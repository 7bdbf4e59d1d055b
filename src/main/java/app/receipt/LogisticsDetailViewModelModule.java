/*
 * Registers LogisticsDetailViewModel with Hilt. A key module adds its class name to the key set in
 * the activity-retained component, and a binding module maps the same name to the ViewModel in the
 * ViewModel component. Hilt's ViewModel factory uses the set to tell which ViewModels it builds
 * and uses the map to build them.
 */
package app.receipt;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = LogisticsDetailViewModel.class)
public final class LogisticsDetailViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)

    public static final class LogisticsDetailViewModelKey {
        @HiltViewModelMap.KeySet
        @IntoSet
        @Provides

        public static String providesViewModelKey() {
            // Must stay identical to the StringKey below, or the set entry and the map entry no
            // longer match.
            return "com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)

    public static abstract class LogisticsDetailViewModelBinding {
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel")
        @HiltViewModelMap

        public abstract ViewModel bind(LogisticsDetailViewModel logisticsDetailViewModel);
    }
}
