/*
 * Declares the product-search suspend calls: filter info, hot and suggested keywords, wish info,
 * and paged product listing or filtered search. Each takes a Continuation last and returns Object,
 * either the result or the suspension marker. SearchApiDefaults offers static helpers for the
 * three calls with defaultable arguments; each nulls the parameters flagged in an int mask and
 * forwards to the given SearchApi. A helper throws if its trailing Object is non-null.
 */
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

public interface SearchApi {
    /**
     * All four filter Strings are nullable, so filter info can be requested with any subset of
     * them.
     */
    Object fetchFilterInfo(@Nullable String montageKeyword, @Nullable String clickTraceWay, @Nullable String blueKeyword, @Nullable String brandIds, @NotNull Continuation<? super ApiResponse<FilterBean>> continuation);

    /**
     * Here montageKeyword is required, while fetchFilterInfo and fetchSearchHot accept it as null.
     */
    Object fetchTopicNewFilterInfo(@NotNull String montageKeyword, @Nullable String dbcName, @NotNull Continuation<? super ApiResponse<FilterBean>> continuation);

    /**
     * Both page and pageSize are required and have no defaults.
     */
    Object fetchProducts(int page, int pageSize, @NotNull Continuation<? super ApiResponse<PageData<Product>>> continuation);

    Object fetchSearchHot(@Nullable String montageKeyword, @NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    /**
     * Requires montageKeyword and returns plain strings, the same result type as fetchSearchHot.
     */
    Object fetchSearchKeywords(@NotNull String montageKeyword, @NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    Object fetchWishInfo(@NotNull Continuation<? super ApiResponse<WishInfoBean>> continuation);

    /**
     * Returns the same PageData<Product> as fetchProducts; its inputs come in one
     * SearchFilterRequest instead of two ints.
     */
    Object searchProducts(@NotNull SearchFilterRequest searchFilterRequest, @NotNull Continuation<? super ApiResponse<PageData<Product>>> continuation);

    public final class SearchApiDefaults {
        /**
         * Bits 0 to 3 map in order to montageKeyword, clickTraceWay, blueKeyword and brandIds.
         * E.g. mask 10 (binary 1010) nulls clickTraceWay and brandIds and keeps the other two.
         */
        public static Object fetchFilterInfo$default(SearchApi searchApi, String montageKeyword, String clickTraceWay, String blueKeyword, String brandIds, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchFilterInfo");
            }
            if ((i & 1) != 0) {
                montageKeyword = null;
            }
            if ((i & 2) != 0) {
                clickTraceWay = null;
            }
            if ((i & 4) != 0) {
                blueKeyword = null;
            }
            if ((i & 8) != 0) {
                brandIds = null;
            }
            // With mask 0 every argument is forwarded as given; mask 15 sends all four as null.
            return searchApi.fetchFilterInfo(montageKeyword, clickTraceWay, blueKeyword, brandIds, continuation);
        }

        /**
         * Bit 0 set sends a null montageKeyword.
         */
        public static Object fetchSearchHot$default(SearchApi searchApi, String montageKeyword, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSearchHot");
            }
            if ((i & 1) != 0) {
                montageKeyword = null;
            }
            return searchApi.fetchSearchHot(montageKeyword, continuation);
        }

        /**
         * montageKeyword at bit 0 is required; only bit 1 takes effect and sends a null dbcName.
         */
        public static Object fetchTopicNewFilterInfo$default(SearchApi searchApi, String montageKeyword, String dbcName, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchTopicNewFilterInfo");
            }
            if ((i & 2) != 0) {
                dbcName = null;
            }
            return searchApi.fetchTopicNewFilterInfo(montageKeyword, dbcName, continuation);
        }
    }
}
