/*
 * A stateless Factory that supplies CategoryViewModelModule's view model key string for Hilt's key
 * set. It is shared through one holder instance.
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
public final class CategoryKeySetProvider implements Factory<String> {

    /**
     * The JVM creates INSTANCE only when this holder class is first used, which happens on the
     * first getInstance call.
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
        // Throws NullPointerException if the @Provides method returned null.
        return Preconditions.checkNotNullFromProvides(CategoryViewModelModule.CategoryViewModelKeyProvider.getViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
