package app.discovery.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(
    topLevelClass = DiscoveryViewModel.class
)
public final class DiscoveryModule {
    @md0.h_2
    @od0.e_2(qd0.b_2.class)
    public static final class DiscoveryKey {
        @md0.i_2
        @te0.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the view model's fully qualified class name and the key on bindViewModel.
            return "com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel";
        }
    }

    @md0.h_2
    @od0.e_2(qd0.f_2.class)
    public abstract static class DiscoveryBinding {
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DiscoveryViewModel vm);
    }
}
