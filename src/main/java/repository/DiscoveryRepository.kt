/*
 * Suspend calls for the category page's data, each returning an ApiResponse: the category tree,
 * one category's filter options, a page of products and a category's full product list.
 * fetchProductPage pages by anchor product codes, not by a page number, and every parameter after
 * sort may be null.
 */
package repository

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.discovery.business.category.bean.DiscoveryCategoryResponse
import com.brivinix.app.discovery.business.category.bean.FilterOptionResponse
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData

/**
 * 分类页数据（实现见 data.DiscoveryRepositoryImpl，接口见 api.DiscoveryService）
 */
interface DiscoveryRepository {

    suspend fun fetchCategories(): ApiResponse<DiscoveryCategoryResponse>

    /**
     * Filter options take the category id as a Long, while fetchProductPage takes it as a String.
     */
    suspend fun getFilterOption(categoryId: Long): ApiResponse<FilterOptionResponse>

    /** previousOf / nextOf: 锚点商品编码，取它之前 / 之后的一页 */
    suspend fun fetchProductPage(
        pageSize: Int,
        categoryId: String,
        sort: Int,
        subCategoryName: String?,
        skuSourceCodes: String?,
        province: String?,
        city: String?,
        district: String?,
        keyword: String?,
        previousOf: String?,
        nextOf: String?,
    ): ApiResponse<PageData<Product>>

    /**
     * Returns a plain list, not a PageData, so this call has no paging.
     */
    suspend fun getProductList(categoryId: Long): ApiResponse<List<Product>>
}
