package app.discovery.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(
    topLevelClass = DiscoveryCategoryDetailViewModel.class
)
public final class DiscoveryCategoryDetailModule {
    @md0.h_2
    @od0.e_2(qd0.b_2.class)
    public static final class DiscoveryCategoryDetailKey {
        @md0.i_2
        @te0.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the view model's fully qualified class name and the key string on
            // bindViewModel below.
            return "com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel";
        }
    }

    @md0.h_2
    @od0.e_2(qd0.f_2.class)
    public abstract static class DiscoveryCategoryDetailBinding {
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DiscoveryCategoryDetailViewModel vm);
    }
}
