/*
 * Adapts the SearchApi interface onto an injected app.api.SearchApi service covering
 * recommendations, filters, keyword suggestions, hot searches, product search and wish info. Each
 * method forwards its arguments and Continuation to one service method in the same order and
 * returns that result unchanged. The only state is the service reference.
 */
package app.remote;

import com.brivinix.app.common.bean.FilterBean;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.common.business.search.bean.SearchFilterRequest;
import com.brivinix.app.common.business.search.bean.WishInfoBean;
import com.brivinix.app.framework.api.response.ApiResponse;
import com.brivinix.app.framework.bean.PageData;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import network.api.SearchApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SearchApiClient implements SearchApi {
  @NotNull
  public final app.api.SearchApi service;

  @Inject
  public SearchApiClient(@NotNull app.api.SearchApi commonSearchService) {
    this.service = commonSearchService;
  }

  @Nullable
  @Override
  public Object fetchProducts(int page, int pageSize,
      @NotNull Continuation<? super ApiResponse<PageData<Product>>> $completion) {
    // page and pageSize are primitive ints forwarded with no bounds check, so the page numbering
    // base is whatever the service uses.
    return this.service.fetchRecommendations(page, pageSize, $completion);
  }

  @Nullable
  @Override
  public Object fetchTopicNewFilterInfo(@NotNull String montageKeyword,
      @Nullable String dbcName,
      @NotNull Continuation<? super ApiResponse<FilterBean>> $completion) {
    // montageKeyword is required here, while dbcName may be null; the filter data comes from
    // fetchSearchGroup.
    return this.service.fetchSearchGroup(montageKeyword, dbcName, $completion);
  }

  @Nullable
  @Override
  public Object fetchFilterInfo(@Nullable String montageKeyword,
      @Nullable String clickTraceWay,
      @Nullable String blueKeyword,
      @Nullable String brandIds,
      @NotNull Continuation<? super ApiResponse<FilterBean>> $completion) {
    // All four filters are nullable Strings passed by position, so a swapped pair would still
    // compile; the order must match fetchSearchFilter.
    return this.service.fetchSearchFilter(montageKeyword, clickTraceWay, blueKeyword, brandIds, $completion);
  }

  @Nullable
  @Override
  public Object fetchSearchKeywords(@NotNull String montageKeyword,
      @NotNull Continuation<? super ApiResponse<List<String>>> $completion) {
    // Suggestions need a non-null keyword, unlike fetchSearchHot below, which accepts null.
    return this.service.fetchSearchSuggestions(montageKeyword, $completion);
  }

  @Nullable
  @Override
  public Object searchProducts(@NotNull SearchFilterRequest searchFilterRequest,
      @NotNull Continuation<? super ApiResponse<PageData<Product>>> $completion) {
    return this.service.searchProducts(searchFilterRequest, $completion);
  }

  @Nullable
  @Override
  public Object fetchWishInfo(
      @NotNull Continuation<? super ApiResponse<WishInfoBean>> $completion) {
    // No parameters are sent; the result comes from fetchUserWishInfo.
    return this.service.fetchUserWishInfo($completion);
  }

  @Nullable
  @Override
  public Object fetchSearchHot(@Nullable String montageKeyword,
      @NotNull Continuation<? super ApiResponse<List<String>>> $completion) {
    return this.service.fetchHotSearches(montageKeyword, $completion);
  }
}
