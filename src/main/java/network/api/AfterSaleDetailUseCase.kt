package network.api

import com.brivinix.app.common.bean.OrderListBean
import com.brivinix.app.common.bean.RefundListBean
import com.brivinix.app.common.business.aftersale.bean.AfterSaleCancelRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleDetailBean
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.order.bean.CommitOrderRequest
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Orders and after-sales: the order list and detail, checkout (confirm, pricing, commit) and the
 * after-sale requests of an order.
 */
interface AfterSaleDetailUseCase {

    @GET("/order-service/order/list")
    suspend fun getOrderList(
        @Query("orderType") orderType: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<PageData<OrderListBean>>

    @GET("/order-service/order/detail")
    suspend fun getOrderDetail(@Query("orderId") orderId: String): ApiResponse<OrderDetailBean>

    @GET("/order-service/order/cancel")
    suspend fun cancelOrder(@Query("orderId") orderId: String): ApiResponse<Any?>

    @GET("/order-service/afterSales/list")
    suspend fun getRefundList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<PageData<RefundListBean>>

    /** Checkout data for the chosen products: address, pay methods, pricing. */
    @POST("/order-service/order/confirm")
    suspend fun getOrderPrice(@Body request: OrderPriceRequest): ApiResponse<ConfirmOrderInfo>

    /** Pricing again after a coin, voucher, code, address or delivery change. */
    @POST("/order-service/order/pricing")
    suspend fun getConfirmOrder(@Body request: OrderPriceRequest): ApiResponse<ConfirmOrderInfo.Pricing>

    /** Checks that the products can still be ordered at this price. */
    @POST("/order-service/order/checkPrice")
    suspend fun checkOrderPrice(@Body request: OrderPriceRequest): ApiResponse<Any>

    @POST("/order-service/order/commit")
    suspend fun commitOrder(@Body request: CommitOrderRequest): ApiResponse<CommitOrderResult>

    @GET("/order-service/afterSales/detail")
    suspend fun fetchDetail(@Query("afterSalesId") afterSalesId: String): ApiResponse<AfterSaleDetailBean>

    @POST("/order-service/afterSales/cancel")
    suspend fun cancelAfterSale(@Body request: AfterSaleCancelRequest): ApiResponse<Any?>

    /** Sends the waybill number of a returned parcel: afterSalesId, waybillNumber. */
    @POST("/order-service/afterSales/express")
    suspend fun commitExpressInfo(@Body params: Map<String, String>): ApiResponse<Any?>
}
