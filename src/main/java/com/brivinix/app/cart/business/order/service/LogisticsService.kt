package com.brivinix.app.cart.business.order.service

import com.brivinix.app.cart.business.order.bean.LogisticsDetailBean
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Parcel tracking of an order.
 */
interface LogisticsService {

    @GET("/order-service/logistics/detail")
    suspend fun fetchLogisticsDetail(@Query("orderId") orderId: String): ApiResponse<LogisticsDetailBean>

    /** Asks the carrier again instead of answering from the last stored track. */
    @GET("/order-service/logistics/detail/refresh")
    suspend fun fetchLogisticsDetailRefresh(@Query("orderId") orderId: String): ApiResponse<LogisticsDetailBean>
}
