package app.common.sku;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class ViewModelKeyProvider implements h_2<String> {

    @Override
    public String get() {
        // Every call returns the same key string taken from ViewModelKeyModule.
        return provideKey();
    }

    public static String provideKey() {
        return p_2.f(
                ProductViewModelModule.ViewModelKeyModule.provide());
    }

    public static ViewModelKeyProvider create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder creates the single instance when it is first used. The class has no state, so
     * every create call shares it.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeyProvider instance = new ViewModelKeyProvider();

        public static ViewModelKeyProvider getInstance() {
            return instance;
        }
    }
}
