/*
 * Exposes the choose-return-product view-model key, taken from ChooseReturnProductKeyProvider, as
 * a Provider<String> qualified for the Hilt view-model key set. create() returns the one shared
 * instance from the nested holder. get() routes through the static proxy, which rejects a null
 * key.
 */
package aftersale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ChooseReturnProductKeyFactory implements Factory<String> {

    public static final class ChooseReturnKeyHolder {
        /**
         * Created when ChooseReturnKeyHolder is first initialized; JVM class initialization runs
         * once, so all callers share this instance without locking.
         */
        public static final ChooseReturnProductKeyFactory INSTANCE = new ChooseReturnProductKeyFactory();

        public static ChooseReturnProductKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ChooseReturnProductKeyFactory create() {
        return ChooseReturnKeyHolder.getInstance();
    }

    public static String proxyProvideChooseReturnProductKey() {
        // checkNotNullFromProvides throws NullPointerException if the @Provides method returns
        // null.
        return Preconditions.checkNotNullFromProvides(ChooseReturnProductViewModelModule.ChooseReturnProductKeyProvider.provideChooseReturnProductKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return proxyProvideChooseReturnProductKey();
    }
}
