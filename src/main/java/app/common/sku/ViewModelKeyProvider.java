/*
 * Dagger factory for the view-model key string. get and provideKey both return
 * ProductViewModelModule.ViewModelKeyModule.provide(), and fail if it returns null. create always
 * returns the one shared instance held by InstanceHolder.
 */
package app.common.sku;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeyProvider implements Factory<String> {

    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(
                ProductViewModelModule.ViewModelKeyModule.provide());
    }

    public static ViewModelKeyProvider create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class is initialized on the first call to create, so the shared instance is built
     * once and only when first needed.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeyProvider instance = new ViewModelKeyProvider();

        public static ViewModelKeyProvider getInstance() {
            return instance;
        }
    }
}
