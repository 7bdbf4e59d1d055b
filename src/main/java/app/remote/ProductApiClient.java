/*
 * Implements ProductApi on top of an injected ProductReviewApi for ratings, SKU lookups and
 * stock-notice subscriptions. Each public method calls a static helper that takes the client
 * explicitly and forwards to the service, returning its result unchanged. The class is not final,
 * so a subclass can override a public method and still reuse the helper body. Only the service
 * reference is held.
 */
package app.remote;

import com.brivinix.app.common.bean.OrderRatingBean;
import com.brivinix.app.common.bean.ProductSKU;
import com.brivinix.app.common.bean.SubscribeStockNoticeRequest;
import com.brivinix.app.common.business.rating.bean.RatingRequestBean;
import com.brivinix.app.framework.api.response.ApiResponse;

import app.api.ProductReviewApi;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import network.api.ProductApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductApiClient implements ProductApi {
  @NotNull
  public final ProductReviewApi service;

  @Inject
  public ProductApiClient(@NotNull ProductReviewApi productService) {
    this.service = productService;
  }

  // Shared bodies of the overridable suspend methods below.
  public static Object doSubmitRating(ProductApiClient client, RatingRequestBean requestBody,
      Continuation<? super ApiResponse<Object>> $completion) {
    return client.service.addProductReview(requestBody, $completion);
  }

  /**
   * The order's rating data is read through fetchOrderProductReview.
   */
  public static Object doGetOrderRating(ProductApiClient client, String orderId,
      Continuation<? super ApiResponse<OrderRatingBean>> $completion) {
    return client.service.fetchOrderProductReview(orderId, $completion);
  }

  /**
   * attributeId may be null, since getProductSku accepts null, and is forwarded unchanged to
   * fetchSkuList.
   */
  public static Object doGetProductSku(ProductApiClient client, String id, String attributeId,
      Continuation<? super ApiResponse<ProductSKU>> $completion) {
    return client.service.fetchSkuList(id, attributeId, $completion);
  }

  /**
   * The request is built with oaId first and skuId second, the reverse of this method's parameter
   * order; both may be null.
   */
  public static Object doSubscribeStockNotice(ProductApiClient client, String skuId, String oaId,
      Continuation<? super ApiResponse<Boolean>> $completion) {
    return client.service.subscribeStockNotice(new SubscribeStockNoticeRequest(oaId, skuId), $completion);
  }

  @Nullable
  @Override
  public Object submitRating(@NotNull RatingRequestBean requestBody,
      @NotNull Continuation<? super ApiResponse<Object>> $completion) {
    // Calling the helper instead of the service directly keeps the body shared with subclasses
    // that override this method.
    return doSubmitRating(this, requestBody, $completion);
  }

  @Nullable
  @Override
  public Object getProductSku(@NotNull String id, @Nullable String attributeId,
      @NotNull Continuation<? super ApiResponse<ProductSKU>> $completion) {
    return doGetProductSku(this, id, attributeId, $completion);
  }

  @Nullable
  @Override
  public Object subscribeStockNotice(@Nullable String skuId,
      @Nullable String oaId,
      @NotNull Continuation<? super ApiResponse<Boolean>> $completion) {
    return doSubscribeStockNotice(this, skuId, oaId, $completion);
  }

   @Nullable
   @Override
   public Object getOrderRating(@NotNull String orderId,
                                @NotNull Continuation<? super ApiResponse<OrderRatingBean>> $completion) {
     return doGetOrderRating(this, orderId, $completion);
   }
}
