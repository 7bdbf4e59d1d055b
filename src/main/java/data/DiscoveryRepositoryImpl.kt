/*
 * Implements DiscoveryRepository with no caching, mapping or error handling of its own, so callers
 * get the DiscoveryService's results and exceptions unchanged.
 */
package data

import api.DiscoveryService
import repository.DiscoveryRepository

/**
 * Hands each call to the Retrofit service as it is.
 */
class DiscoveryRepositoryImpl(private val service: DiscoveryService) : DiscoveryRepository {

    override suspend fun fetchCategories() = service.fetchCategories()

    override suspend fun getFilterOption(categoryId: Long) = service.getFilterOption(categoryId)

    /**
     * Arguments go to the service by position in this order, so any reorder in either signature
     * must be matched here. The paging cursors previousOf and nextOf pass through untouched.
     */
    override suspend fun fetchProductPage(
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
    ) = service.fetchProductPage(
        pageSize, categoryId, sort, subCategoryName, skuSourceCodes, province, city, district, keyword, previousOf, nextOf,
    )

    override suspend fun getProductList(categoryId: Long) = service.getProductList(categoryId)
}
