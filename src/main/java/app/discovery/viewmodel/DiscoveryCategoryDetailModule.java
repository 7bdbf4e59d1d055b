/*
 * Registers one view model with Hilt in two places that must agree. DiscoveryCategoryDetailKey
 * adds the view model's class name to the HiltViewModelMap.KeySet string set in the
 * activity-retained component. DiscoveryCategoryDetailBinding maps that same name to the instance
 * in the view model component.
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

import com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = DiscoveryCategoryDetailViewModel.class
)
public final class DiscoveryCategoryDetailModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class DiscoveryCategoryDetailKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must match the StringKey on bindViewModel character for character, because the name
            // found in the key set is the one looked up in the map.
            return "com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class DiscoveryCategoryDetailBinding {
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DiscoveryCategoryDetailViewModel vm);
    }
}
