package repository

import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.home.bean.LowPriceCartInfo
import retrofit2.http.GET
import retrofit2.http.Query

/** The low-price page's bottom cart: how far the cart is toward the page's offer. */
interface CartRepository {
    @GET("/order-service/cart/lowPriceInfo")
    suspend fun fetchCartInfo(@Query("topicId") ctoken: String?): ApiResponse<LowPriceCartInfo>
}
