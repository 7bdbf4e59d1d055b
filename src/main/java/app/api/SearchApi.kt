package app.api

import com.brivinix.app.common.bean.FilterBean
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.search.bean.SearchFilterRequest
import com.brivinix.app.common.business.search.bean.WishInfoBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 搜索 API
 */
interface SearchApi {
    /**
     * 搜索分组 v2
     * @param topicId 专题id
     * @param groupId 分组id
     */
    @GET("/search-service/search/group/v2")
    suspend fun fetchSearchGroup(
        @Query("topicId") topicId: String?,
        @Query("groupId") groupId: String?
    ): ApiResponse<FilterBean>

    /**
     * 推荐列表
     * @param current 页数
     * @param pageSize 每页条数
     */
    @GET("/search-service/recommend/echooo")
    suspend fun fetchRecommendations(
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PageData<Product>>

    /**
     * 搜索-筛选条件
     * @param query 关键词
     * @param couponCode 券码
     * @param groupId 分组id
     * @param skuSourceCode skuSourceCode
     */
    @GET("/search-service/search/filter")
    suspend fun fetchSearchFilter(
        @Query("query") query: String?,
        @Query("couponCode") couponCode: String?,
        @Query("groupId") groupId: String?,
        @Query("skuSourceCode") skuSourceCode: String?
    ): ApiResponse<FilterBean>

    /**
     * 心愿单
     */
    @GET("/search-service/search/userWishInfo")
    suspend fun fetchUserWishInfo(): ApiResponse<WishInfoBean>

    /**
     * 搜索联想词
     */
    @GET("/search-service/search/suggestions")
    suspend fun fetchSearchSuggestions(@Query("query") query: String): ApiResponse<List<String>>

    /**
     * 热搜
     */
    @GET("/search-service/search/hot")
    suspend fun fetchHotSearches(
        @Query("skuSourceCode") skuSourceCode: String? = null
    ): ApiResponse<List<String>>

    /**
     * 搜索商品 v2
     */
    @POST("/search-service/search/productV2")
    suspend fun searchProducts(@Body params: SearchFilterRequest): ApiResponse<PageData<Product>>
}
