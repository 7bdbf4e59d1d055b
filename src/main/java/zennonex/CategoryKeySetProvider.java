package zennonex;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class CategoryKeySetProvider implements h_2<String> {

    /**
     * Holder idiom: INSTANCE is built on first request, and class initialization guards it across
     * threads.
     */
    public static final class CategoryKeySetHolder {
        public static final CategoryKeySetProvider INSTANCE = new CategoryKeySetProvider();

        public static CategoryKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static CategoryKeySetProvider getInstance() {
        return CategoryKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // Reads the key from the module, so both places always agree.
        return p_2.f(CategoryViewModelModule.CategoryViewModelKeyProvider.getViewModelKey());
    }


    @Override
    public String get() {
        return provideKeySet();
    }
}
