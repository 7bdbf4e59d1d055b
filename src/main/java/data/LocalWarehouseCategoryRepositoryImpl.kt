/*
 * Implements LocalCategoryRepository by returning exactly what LocalWarehouseCategoryService
 * gives, results and exceptions alike.
 */
package data

import api.LocalWarehouseCategoryService
import com.brivinix.app.discovery.business.localwarehouse.bean.LocalWarehouseCategoryFilterRequest
import repository.LocalCategoryRepository

/**
 * Hands each call to the Retrofit service as it is.
 */
class LocalWarehouseCategoryRepositoryImpl(private val service: LocalWarehouseCategoryService) : LocalCategoryRepository {

    override suspend fun getCategoryList(skuSourceCode: String) = service.getCategoryList(skuSourceCode)

    /**
     * The request object goes to the service as is, with nothing read or changed here.
     */
    override suspend fun getProductPage(request: LocalWarehouseCategoryFilterRequest) = service.getProductPage(request)
}
