package app.api

import com.brivinix.app.common.bean.OrderRatingBean
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.SubscribeStockNoticeRequest
import com.brivinix.app.common.business.rating.bean.RatingRequestBean
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 商品评论 Api
 * 携带Token
 */
interface ProductReviewApi {
    /**
     * 订单新评论列表
     */
    @GET("/product-service/product/orderProductReview")
    suspend fun fetchOrderProductReview(
        @Query("orderId") orderId: String,
    ): ApiResponse<OrderRatingBean>

    /**
     * 评论
     */
    @POST("/product-service/product/addReview")
    suspend fun addProductReview(@Body body: RatingRequestBean): ApiResponse<Any?>

    /**
     * 到货提醒
     */
    @POST("/product-service/sku/hasStockNotice")
    suspend fun subscribeStockNotice(@Body subscribeStockNoticeRequest: SubscribeStockNoticeRequest): ApiResponse<Boolean>

    /**
     * 商品详情页-获取商品sku
     * token 不为空则携带Token信息
     */
    @GET("/product-service/no-auth/product/skuList")
    suspend fun fetchSkuList(@Query("productCode") productCode: String, @Query("token") token: String?): ApiResponse<ProductSKU>
}
