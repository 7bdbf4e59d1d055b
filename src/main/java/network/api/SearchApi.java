package network.api;

import com.brivinix.app.common.bean.FilterBean;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.common.business.search.bean.SearchFilterRequest;
import com.brivinix.app.common.business.search.bean.WishInfoBean;
import com.brivinix.app.framework.api.response.ApiResponse;
import com.brivinix.app.framework.bean.PageData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspending search endpoints. Nullable String parameters may be sent as null and several default
 * to null in the helpers below.
 */
public interface SearchApi {
    Object fetchFilterInfo(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @NotNull Continuation<? super ApiResponse<FilterBean>> continuation);

    Object fetchTopicNewFilterInfo(@NotNull String str, @Nullable String str2, @NotNull Continuation<? super ApiResponse<FilterBean>> continuation);

    /**
     * Both ints are required and have no defaults.
     */
    Object fetchProducts(int i, int i2, @NotNull Continuation<? super ApiResponse<PageData<Product>>> continuation);

    Object fetchSearchHot(@Nullable String str, @NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    Object fetchSearchKeywords(@NotNull String str, @NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    Object fetchWishInfo(@NotNull Continuation<? super ApiResponse<WishInfoBean>> continuation);

    Object searchProducts(@NotNull SearchFilterRequest searchFilterRequest, @NotNull Continuation<? super ApiResponse<PageData<Product>>> continuation);

    public final class SearchApiDefaults {
        /**
         * All four strings default to null on bits 0 to 3. E.g. mask 15 calls fetchFilterInfo with
         * four nulls.
         */
        public static Object fetchFilterInfo$default(SearchApi searchApi, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchFilterInfo");
            }
            if ((i & 1) != 0) {
                str = null;
            }
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            if ((i & 8) != 0) {
                str4 = null;
            }
            return searchApi.fetchFilterInfo(str, str2, str3, str4, continuation);
        }

        /**
         * Bit 0 set sends a null str.
         */
        public static Object fetchSearchHot$default(SearchApi searchApi, String str, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSearchHot");
            }
            if ((i & 1) != 0) {
                str = null;
            }
            return searchApi.fetchSearchHot(str, continuation);
        }

        /**
         * str at bit 0 is required; only bit 1 takes effect and sends a null str2.
         */
        public static Object fetchTopicNewFilterInfo$default(SearchApi searchApi, String str, String str2, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchTopicNewFilterInfo");
            }
            if ((i & 2) != 0) {
                str2 = null;
            }
            return searchApi.fetchTopicNewFilterInfo(str, str2, continuation);
        }
    }
}
