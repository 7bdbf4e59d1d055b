package network.api

import com.brivinix.app.common.bean.OrderRatingBean
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.rating.bean.RatingRequestBean
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * The product calls of the SKU sheet and the order review (served by ProductApiClient over
 * ProductReviewApi): the SKU sheet of a product, the back-in-stock notice, the review of an order.
 */
interface ProductApi {
    suspend fun submitRating(requestBody: RatingRequestBean): ApiResponse<Any>

    suspend fun getOrderRating(orderId: String): ApiResponse<OrderRatingBean>

    suspend fun getProductSku(id: String, attributeId: String?): ApiResponse<ProductSKU>

    suspend fun subscribeStockNotice(skuId: String?, oaId: String?): ApiResponse<Boolean>
}
