package service

import com.brivinix.app.common.bean.SubscribeStockNoticeRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.home.bean.ProductDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 商品 Api (product service)
 */
interface ProductService {
    /**
     * 商品详情；token 不为空则携带 Token 信息，addressId 决定配送信息
     */
    @GET("/product-service/no-auth/product/details")
    suspend fun fetchDetails(
        @Query("productCode") productCode: String,
        @Query("skuCode") skuCode: String?,
        @Query("entranceType") entranceType: Int?,
        @Query("token") token: String?,
        @Query("addressId") addressId: String?,
    ): ApiResponse<ProductDetails>

    /**
     * 到货提醒
     */
    @POST("/product-service/sku/hasStockNotice")
    suspend fun subscribeStockNotice(@Body request: SubscribeStockNoticeRequest): ApiResponse<Boolean>
}
