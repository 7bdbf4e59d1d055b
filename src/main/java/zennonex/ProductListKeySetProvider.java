/*
 * A stateless Factory that supplies ProductListViewModelModule's view model key string for Hilt's
 * key set. It is shared through one holder instance.
 */
package zennonex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductListKeySetProvider implements Factory<String> {

    /**
     * INSTANCE is created only when this holder class is first used, which happens on the first
     * getInstance call.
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
        // Throws NullPointerException if the @Provides method returned null.
        return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.ProductListViewModelKeyProvider.getViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
