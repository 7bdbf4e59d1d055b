package network.api;

import androidx.lifecycle.LiveData;

import com.brivinix.app.common.business.product.bean.Product;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Non-suspending product observer calls. The LiveData getters may return null, so callers must
 * check before observing.
 */
public interface ProductObserverApi {
    void cleanProductObserver(@NotNull String str, @Nullable String str2);

    void preloadTopic(@NotNull String str);

    @Nullable
    LiveData<List<Product>> getProductLiveData(@NotNull String str, @Nullable String str2, boolean z);

    /**
     * T is only inferred at the call site. Nothing here checks that the LiveData really holds a T.
     */
    @Nullable
    <T> LiveData<T> getTopicNewTopLiveData(@NotNull String str, boolean z);

    boolean hasProductObserver(@NotNull String str);

    void preloadTopicNew(@NotNull String str, @Nullable String str2);

    public final class ProductObserverApiDefaults {
        /**
         * Bit 1 set sends a null str2; str is always required.
         */
        public static void cleanProductObserver$default(ProductObserverApi productObserverApi, String str, String str2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cleanProductObserver");
            }
            if ((i & 2) != 0) {
                str2 = null;
            }
            productObserverApi.cleanProductObserver(str, str2);
        }

        /**
         * Bit 1 gives a null str2 and bit 2 sets z to true. E.g. mask 6 calls
         * getProductLiveData(str, null, true).
         */
        public static LiveData getProductLiveData$default(ProductObserverApi productObserverApi, String str, String str2, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductLiveData");
            }
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                z = true;
            }
            return productObserverApi.getProductLiveData(str, str2, z);
        }

        /**
         * Bit 1 set makes z true; str is always required.
         */
        public static LiveData getTopicNewTopLiveData$default(ProductObserverApi productObserverApi, String str, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTopicNewTopLiveData");
            }
            if ((i & 2) != 0) {
                z = true;
            }
            return productObserverApi.getTopicNewTopLiveData(str, z);
        }
    }
}
