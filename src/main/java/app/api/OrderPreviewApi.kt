/*
 * Retrofit interface with one suspend GET that returns order statistics wrapped in ApiResponse.
 */
package app.api

import com.brivinix.app.common.bean.OrderStatsBean
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.GET

interface OrderPreviewApi {
    @GET("/order-service/order/preview")
    suspend fun fetchOrderPreview(): ApiResponse<OrderStatsBean>
}
