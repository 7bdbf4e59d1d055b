package app.discovery.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(
    topLevelClass = DiscoveryChildViewModel.class
)
public final class DiscoveryChildModule {
    @md0.h_2
    @od0.e_2(qd0.b_2.class)
    public static final class DiscoveryChildKey {
        @md0.i_2
        @te0.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the view model's fully qualified class name and the key on bindViewModel
            // below.
            return "com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel";
        }
    }

    @md0.h_2
    @od0.e_2(qd0.f_2.class)
    public abstract static class DiscoveryChildBinding {
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DiscoveryChildViewModel vm);
    }
}
