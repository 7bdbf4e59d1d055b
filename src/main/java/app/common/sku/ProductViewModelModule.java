package app.common.sku;

import androidx.lifecycle.u1_2;

import com.brivinix.app.common.sku.ProductViewModel;

import dagger.hilt.android.internal.lifecycle.f_2;

import md0.h_2;

@de0.a_2(topLevelClass = ProductViewModel.class)
public final class ProductViewModelModule {
    @h_2
    @od0.e_2(qd0.f_2.class)
    public static abstract class ViewModelBindingModule {

        /**
         * The key string on this binding is kept identical to the one returned by
         * ViewModelKeyModule.provide.
         */
        @md0.a_2
        @te0.d_2
        @te0.h_2("com.brivinix.app.common.sku.ProductViewModel")
        @f_2
        public abstract u1_2 bindViewModel(ProductViewModel productViewModel);
    }

    @h_2
    @od0.e_2(qd0.b_2.class)
    public static final class ViewModelKeyModule {
        @md0.i_2
        @te0.e_2
        @f_2.a_2
        public static String provide() {
            // This must equal ProductViewModel's fully qualified name, as written on
            // bindViewModel; otherwise the key and the binding differ.
            return "com.brivinix.app.common.sku.ProductViewModel";
        }
    }
}
