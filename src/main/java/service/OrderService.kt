package service

import com.brivinix.app.common.bean.OrderStatsBean
import com.brivinix.app.common.business.order.bean.CancelOrderRequest
import com.brivinix.app.framework.api.response.ApiResponse
import network.api.AfterSaleDetailUseCase
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import usecase.AfterSaleSelectAccountUseCase

/**
 * The order service (Retrofit), with the order and after-sale calls of the two use cases.
 */
interface OrderService : AfterSaleDetailUseCase, AfterSaleSelectAccountUseCase {

    @POST("/order-service/order/cancel")
    suspend fun cancelOrder(@Body request: CancelOrderRequest): ApiResponse<Any?>

    /** Order counts per tab for the account page. */
    @GET("/order-service/order/preview")
    suspend fun fetchOrderStats(): ApiResponse<OrderStatsBean>
}
