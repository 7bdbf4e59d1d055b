package app.api

import com.brivinix.app.common.business.cart.bean.CartSettlementRequest
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 购物车 API
 */
interface CartApi {
    /**
     * 购物车列表 v2
     */
    @POST("/order-service/cart/listV2")
    suspend fun queryCartList(@Body params: QueryCartListRequest): ApiResponse<QueryCartProductResponse>

    /**
     * 添加或更新操作
     */
    @POST("/order-service/cart/update")
    suspend fun updateCart(@Body params: UpdateCartRequest): ApiResponse<String>

    /**
     * 购物车结算
     */
    @POST("/order-service/cart/settlement")
    suspend fun settleCart(@Body params: CartSettlementRequest): ApiResponse<Any?>

    /**
     * 购物车换购推荐
     */
    @POST("/search-service/recommend/exchange")
    suspend fun fetchExchangeRecommendations(): ApiResponse<List<Product>>
}
