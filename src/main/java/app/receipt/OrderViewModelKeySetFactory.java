/*
 * Hands Hilt the OrderViewModel class-name key for its ViewModel key set. The factory holds no
 * state, so the one InstanceHolder.INSTANCE, created when that holder class is first loaded,
 * serves every create call.
 */
package app.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata

public final class OrderViewModelKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static OrderViewModelKeySetFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // Reads the key from OrderViewModelModule and throws if it is null, so a null never
        // reaches the set.
        return Preconditions.checkNotNullFromProvides(OrderViewModelModule.OrderViewModelKey.providesViewModelKey());
    }

    public static final class InstanceHolder {
        public static final OrderViewModelKeySetFactory INSTANCE = new OrderViewModelKeySetFactory();

        public static OrderViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
