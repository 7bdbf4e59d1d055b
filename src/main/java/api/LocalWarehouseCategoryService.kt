/*
 * Both calls are scoped to one warehouse. The category tree takes the skuSourceCode as a query
 * parameter, while the product page carries its filters in a request object.
 */
package api

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.discovery.business.category.bean.DiscoveryCategoryResponse
import com.brivinix.app.discovery.business.localwarehouse.bean.LocalWarehouseCategoryFilterRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 本地仓分类页接口：某个仓（skuSourceCode）的分类树与分类商品分页
 */
interface LocalWarehouseCategoryService {

    @GET("/search-service/localWarehouse/no-auth/category/list")
    suspend fun getCategoryList(@Query("skuSourceCode") skuSourceCode: String): ApiResponse<DiscoveryCategoryResponse>

    /**
     * The filter object goes in the POST body, and the page comes back as PageData of products.
     */
    @POST("/search-service/localWarehouse/no-auth/category/products")
    suspend fun getProductPage(@Body request: LocalWarehouseCategoryFilterRequest): ApiResponse<PageData<Product>>
}
