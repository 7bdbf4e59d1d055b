package app.receipt;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(topLevelClass = LogisticsDetailViewModel.class)
public final class LogisticsDetailViewModelModule {
    @md0.h_2
    @od0.e_2(qd0.b_2.class)

    public static final class LogisticsDetailViewModelKey {
        @HiltViewModelMap.KeySet
        @te0.e_2
        @md0.i_2

        public static String providesViewModelKey() {
            // This string and the map key on bind both spell the view model's class name, so a
            // rename must update both.
            return "com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel";
        }
    }

    @md0.h_2
    @od0.e_2(qd0.f_2.class)

    public static abstract class LogisticsDetailViewModelBinding {
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel")
        @HiltViewModelMap

        public abstract ViewModel bind(LogisticsDetailViewModel logisticsDetailViewModel);
    }
}
