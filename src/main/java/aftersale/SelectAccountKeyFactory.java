/*
 * Supplies the select-account view-model key from
 * SelectAccountViewModelModule.SelectAccountKeyProvider as a Provider<String> qualified for the
 * Hilt key set. create() returns the holder's single instance. get() goes through the static
 * proxy, which throws rather than pass on a null key.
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
public final class SelectAccountKeyFactory implements Factory<String> {

    public static final class SelectAccountKeyHolder {
        /**
         * Created on first initialization of SelectAccountKeyHolder; JVM class initialization
         * makes this happen only once.
         */
        public static final SelectAccountKeyFactory INSTANCE = new SelectAccountKeyFactory();

        public static SelectAccountKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SelectAccountKeyFactory create() {
        return SelectAccountKeyHolder.getInstance();
    }

    public static String proxyProvideSelectAccountKey() {
        return Preconditions.checkNotNullFromProvides(SelectAccountViewModelModule.SelectAccountKeyProvider.provideSelectAccountKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return proxyProvideSelectAccountKey();
    }
}
