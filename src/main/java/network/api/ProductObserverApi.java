/*
 * Declares a synchronous interface over product and topic observers: callers preload a topic,
 * obtain LiveData for a topic and optional category, check for an observer by cache key, and clean
 * one up. No method here suspends or takes a Continuation, and both LiveData getters are nullable,
 * so callers must handle null. The nested defaults class fills omitted arguments from a bit mask
 * and forwards to the given instance.
 */
package network.api;

import androidx.lifecycle.LiveData;

import com.brivinix.app.common.business.product.bean.Product;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface ProductObserverApi {
    void cleanProductObserver(@NotNull String topicId, @Nullable String categoryId);

    /**
     * preloadTopic takes only a topicId, while preloadTopicNew below also takes a nullable
     * categoryId.
     */
    void preloadTopic(@NotNull String topicId);

    @Nullable
    LiveData<List<Product>> getProductLiveData(@NotNull String topicId, @Nullable String categoryId, boolean makeNotExist);

    @Nullable
    <T> LiveData<T> getTopicNewTopLiveData(@NotNull String topicId, boolean makeNotExist);

    boolean hasProductObserver(@NotNull String cacheKey);

    void preloadTopicNew(@NotNull String topicId, @Nullable String categoryId);

    /**
     * Mask bit n stands for the nth parameter counting from 0, so bit 0 is topicId, which none of
     * these helpers defaults; a non-null trailing argument throws.
     */
    public final class ProductObserverApiDefaults {
        /**
         * Bit 1 set sends a null categoryId; topicId is always required.
         */
        public static void cleanProductObserver$default(ProductObserverApi productObserverApi, String topicId, String categoryId, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cleanProductObserver");
            }
            if ((i & 2) != 0) {
                categoryId = null;
            }
            // Returns nothing, so this helper is void like the method it forwards to.
            productObserverApi.cleanProductObserver(topicId, categoryId);
        }

        /**
         * Bit 1 gives a null categoryId and bit 2 sets makeNotExist to true. E.g. mask 6 calls
         * getProductLiveData(topicId, null, true).
         */
        public static LiveData getProductLiveData$default(ProductObserverApi productObserverApi, String topicId, String categoryId, boolean makeNotExist, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductLiveData");
            }
            if ((i & 2) != 0) {
                categoryId = null;
            }
            if ((i & 4) != 0) {
                makeNotExist = true;
            }
            return productObserverApi.getProductLiveData(topicId, categoryId, makeNotExist);
        }

        /**
         * Bit 1 set makes makeNotExist true; topicId is always required.
         */
        public static LiveData getTopicNewTopLiveData$default(ProductObserverApi productObserverApi, String topicId, boolean makeNotExist, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTopicNewTopLiveData");
            }
            if ((i & 2) != 0) {
                makeNotExist = true;
            }
            return productObserverApi.getTopicNewTopLiveData(topicId, makeNotExist);
        }
    }
}
