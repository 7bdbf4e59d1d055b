/*
 * Registers DiscoveryChildViewModel with Hilt twice over. DiscoveryChildKey puts its class name
 * into the HiltViewModelMap.KeySet string set of the activity-retained component.
 * DiscoveryChildBinding maps the same name to the instance inside the view model component.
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

import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = DiscoveryChildViewModel.class
)
public final class DiscoveryChildModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class DiscoveryChildKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Has to equal the StringKey on bindViewModel below, since that name is used both to
            // find the view model in the key set and to look it up in the map.
            return "com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class DiscoveryChildBinding {
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DiscoveryChildViewModel vm);
    }
}
