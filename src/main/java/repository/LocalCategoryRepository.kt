/*
 * Data of the local-warehouse category page: the categories of one SKU source code, and pages of
 * products chosen by a single request object.
 */
package repository

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.discovery.business.category.bean.DiscoveryCategoryResponse
import com.brivinix.app.discovery.business.localwarehouse.bean.LocalWarehouseCategoryFilterRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData

/**
 * 本地仓分类页数据（实现见 data.LocalWarehouseCategoryRepositoryImpl）
 */
interface LocalCategoryRepository {

    suspend fun getCategoryList(skuSourceCode: String): ApiResponse<DiscoveryCategoryResponse>

    /**
     * Every filter and paging field travels in the request object, and the answer is one PageData
     * page of products.
     */
    suspend fun getProductPage(request: LocalWarehouseCategoryFilterRequest): ApiResponse<PageData<Product>>
}
