package repository

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.home.bean.TopicFilterRequest
import com.brivinix.app.home.bean.TopicNewFilterRequest
import com.brivinix.app.home.bean.TopicNewTop
import com.brivinix.app.home.bean.TopicTop
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The search service's topic pages, the low-price page and the quick view's product
 * pages. The old topic page and its preload call the same header and list under two names each.
 */
interface SearchRepository {
    /** Header of a topic page (old style). */
    @GET("/search-service/topic/top")
    suspend fun fetchTopic(@Query("topicId") topicId: String): ApiResponse<TopicTop>

    /** A page of a topic's products (old style), filtered and sorted. */
    @POST("/search-service/topic/products")
    suspend fun fetchProductList(@Body request: TopicFilterRequest): ApiResponse<PageData<Product>>

    @POST("/search-service/topic/products")
    suspend fun fetchTopicProductList(@Body request: TopicFilterRequest): ApiResponse<PageData<Product>>

    /** Header of a new-style topic page: banners and its category tabs. */
    @GET("/search-service/topic/v2/top")
    suspend fun getTopicNewTop(@Query("topicId") topicId: String): ApiResponse<TopicNewTop>

    @GET("/search-service/topic/v2/top")
    suspend fun fetchTopicNewTop(@Query("topicId") topicId: String): ApiResponse<TopicNewTop>

    /** A page of a new-style topic's products in one category tab. */
    @POST("/search-service/topic/v2/products")
    suspend fun fetchTopicList(@Body request: TopicNewFilterRequest): ApiResponse<PageData<Product>>

    @POST("/search-service/topic/v2/products")
    suspend fun fetchTopicNewProductList(@Body request: TopicNewFilterRequest): ApiResponse<PageData<Product>>

    @POST("/search-service/topic/v2/products")
    suspend fun getTopicList(@Body request: TopicNewFilterRequest): ApiResponse<PageData<Product>>

    /** The quick view's pages: the product asked for first, then the others to swipe through. */
    @GET("/search-service/search/tinyDetail")
    suspend fun searchProducts(
        @Query("current") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("productCode") productCode: String?,
        @Query("commentId") commentId: Int,
    ): ApiResponse<PageData<ProductTinyDetailBean>>
}
