package app.receipt;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(topLevelClass = OrderDetailViewModel.class)
public final class OrderDetailViewModelModule {
    @md0.h_2
    @od0.e_2(qd0.b_2.class)

    public static final class OrderDetailViewModelKey {
        @HiltViewModelMap.KeySet
        @te0.e_2
        @md0.i_2

        public static String providesViewModelKey() {
            // This string and the map key on bind both spell the view model's class name, so a
            // rename must update both.
            return "com.brivinix.app.cart.business.order.vm.OrderDetailViewModel";
        }
    }

    @md0.h_2
    @od0.e_2(qd0.f_2.class)

    public static abstract class OrderDetailViewModelBinding {
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.cart.business.order.vm.OrderDetailViewModel")
        @HiltViewModelMap

        public abstract ViewModel bind(OrderDetailViewModel orderDetailViewModel);
    }
}
