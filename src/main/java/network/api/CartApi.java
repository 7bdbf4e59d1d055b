/*
 * Declares the cart calls as Kotlin suspend functions: each takes a Continuation last and returns
 * Object, either the result or the suspension marker. Listing, querying with a request bean,
 * updating and settling are separate calls that share no state in this interface.
 */
package network.api;

import com.brivinix.app.common.business.cart.bean.CartSettlementRequest;
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest;
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse;
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.framework.api.response.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CartApi {
    Object fetchCartProducts(@NotNull Continuation<? super ApiResponse<List<Product>>> continuation);

    Object queryCartList(@NotNull QueryCartListRequest queryCartListRequest, @NotNull Continuation<? super ApiResponse<QueryCartProductResponse>> continuation);

    Object settleCart(@NotNull CartSettlementRequest cartSettlementRequest, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * updateCart alone yields a String payload; settleCart's payload is untyped Object.
     */
    Object updateCart(@NotNull UpdateCartRequest updateCartRequest, @NotNull Continuation<? super ApiResponse<String>> continuation);
}
