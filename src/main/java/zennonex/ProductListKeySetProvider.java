package zennonex;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class ProductListKeySetProvider implements h_2<String> {

    /**
     * Holder class, so INSTANCE is created on first use. JVM class initialization makes that
     * creation thread-safe.
     */
    public static final class ProductListKeySetHolder {
        public static final ProductListKeySetProvider INSTANCE = new ProductListKeySetProvider();

        public static ProductListKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ProductListKeySetProvider getInstance() {
        return ProductListKeySetProvider.ProductListKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // Reads the key from the module, so the two values cannot drift apart.
        return p_2.f(ProductListViewModelModule.ProductListViewModelKeyProvider.getViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
