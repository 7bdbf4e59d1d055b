/*
 * Registers DiscoveryViewModel with Hilt in two matching places. DiscoveryKey adds its class name
 * to the HiltViewModelMap.KeySet string set of the activity-retained component. DiscoveryBinding
 * maps that name to the instance in the view model component.
 */
package app.discovery.viewmodel;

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

import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = DiscoveryViewModel.class
)
public final class DiscoveryModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class DiscoveryKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must stay identical to the StringKey on bindViewModel; the key-set entry and the map
            // key are matched by this exact string.
            return "com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class DiscoveryBinding {
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DiscoveryViewModel vm);
    }
}
