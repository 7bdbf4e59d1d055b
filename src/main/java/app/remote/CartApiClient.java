/*
 * Adapts the network.api.CartApi interface onto an injected app.api.CartApi service. Each of the
 * four methods passes its arguments and Kotlin Continuation straight to one service method and
 * returns that method's result unchanged, so any suspension or error comes from the service. The
 * only state is the service reference, so calls may come in any order.
 */
package app.remote;

import com.brivinix.app.common.business.cart.bean.CartSettlementRequest;
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest;
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse;
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.framework.api.response.ApiResponse;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import network.api.CartApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CartApiClient implements CartApi {
  @NotNull
  public final app.api.CartApi service;

  @Inject
  public CartApiClient(@NotNull app.api.CartApi cartService) {
    this.service = cartService;
  }

  @Nullable
  @Override
  public Object settleCart(@NotNull CartSettlementRequest cartSettlementRequest,
      @NotNull Continuation<? super ApiResponse<Object>> $completion) {
    return service.settleCart(cartSettlementRequest, $completion);
  }

  @Nullable
  @Override
  public Object fetchCartProducts(
      @NotNull Continuation<? super ApiResponse<List<Product>>> $completion) {
    // No request data is sent; the product list comes from the service's
    // fetchExchangeRecommendations call.
    return service.fetchExchangeRecommendations($completion);
  }

  @Nullable
  @Override
  public Object queryCartList(@NotNull QueryCartListRequest requestBody,
      @NotNull Continuation<? super ApiResponse<QueryCartProductResponse>> $completion) {
    return service.queryCartList(requestBody, $completion);
  }

  @Nullable
  @Override
  public Object updateCart(@NotNull UpdateCartRequest dto,
      @NotNull Continuation<? super ApiResponse<String>> $completion) {
    return service.updateCart(dto, $completion);
  }
}
