/*
 * Supplies the after-sale detail view-model key as a Provider<String>, carrying the key-set
 * qualifier, by reading it from AfterSaleDetailViewModelModule.DetailKeyProvider. create() hands
 * out one shared instance, and get() goes through the static proxy.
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
public final class AfterSaleDetailKeyFactory implements Factory<String> {

    public static final class DetailKeyHolder {
        /**
         * Created once, when DetailKeyHolder is first initialized; JVM class initialization runs
         * only once, so every caller gets this same object without locking.
         */
        public static final AfterSaleDetailKeyFactory INSTANCE = new AfterSaleDetailKeyFactory();

        public static AfterSaleDetailKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AfterSaleDetailKeyFactory create() {
        return DetailKeyHolder.getInstance();
    }

    public static String proxyProvideDetailKey() {
        // checkNotNullFromProvides throws NullPointerException if the key method returns null, so
        // a null key never reaches the key set.
        return Preconditions.checkNotNullFromProvides(AfterSaleDetailViewModelModule.DetailKeyProvider.provideDetailKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return proxyProvideDetailKey();
    }
}
