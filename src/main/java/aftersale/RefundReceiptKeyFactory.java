/*
 * Serves the refund-receipt view-model key from RefundReceiptKeyProvider as a Provider<String>
 * carrying the key-set qualifier. The nested holder keeps the single factory that create()
 * returns. get() delegates to the static proxy, which checks that the key is not null before
 * returning it.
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
public final class RefundReceiptKeyFactory implements Factory<String> {

    public static final class RefundReceiptKeyHolder {
        /**
         * Initialized once, on first use of RefundReceiptKeyHolder, under the JVM's
         * class-initialization rules.
         */
        public static final RefundReceiptKeyFactory INSTANCE = new RefundReceiptKeyFactory();

        public static RefundReceiptKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RefundReceiptKeyFactory create() {
        return RefundReceiptKeyHolder.getInstance();
    }

    public static String proxyProvideRefundReceiptKey() {
        // Throws NullPointerException if provideRefundReceiptKey returns null.
        return Preconditions.checkNotNullFromProvides(RefundReceiptViewModelModule.RefundReceiptKeyProvider.provideRefundReceiptKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return proxyProvideRefundReceiptKey();
    }
}
