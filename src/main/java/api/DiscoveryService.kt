package api

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.discovery.business.category.bean.DiscoveryCategoryResponse
import com.brivinix.app.discovery.business.category.bean.FilterOptionResponse
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 分类页接口：分类树、二级分类的筛选条件与商品流
 */
interface DiscoveryService {

    /** 全部分类（一级、二级、三级） */
    @GET("/search-service/category/no-auth/list")
    suspend fun fetchCategories(): ApiResponse<DiscoveryCategoryResponse>

    /** 二级分类的筛选条件（发货仓等） */
    @GET("/search-service/category/no-auth/filterOption")
    suspend fun getFilterOption(@Query("categoryId") categoryId: Long): ApiResponse<FilterOptionResponse>

    /**
     * 二级分类商品流，按锚点商品翻页：lastProductCode 取其后一页，firstProductCode 取其前一页，都为空则从头取
     */
    @GET("/search-service/category/no-auth/productFeed")
    suspend fun fetchProductPage(
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: String,
        @Query("sort") sort: Int,
        @Query("subCategoryName") subCategoryName: String?,
        @Query("skuSourceCodes") skuSourceCodes: String?,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("district") district: String?,
        @Query("keyword") keyword: String?,
        @Query("firstProductCode") firstProductCode: String?,
        @Query("lastProductCode") lastProductCode: String?,
    ): ApiResponse<PageData<Product>>

    /** 分类详情页的商品 */
    @GET("/search-service/category/no-auth/products")
    suspend fun getProductList(@Query("categoryId") categoryId: Long): ApiResponse<List<Product>>
}
