/*
 * Wraps one page of loaded products, with its category, sub id and sort, into a ProductListData
 * marked as a success. It posts that to the view model's product list data and passes the refresh
 * and has-more flags through unchanged.
 */
package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.discovery.bean.CategorySort

internal class ProductListSuccessPost(
    private val categoryId: Long,
    private val subId: Long,
    private val sort: CategorySort,
    private val products: List<Product>,
    private val isRefresh: Boolean,
    private val hasMore: Boolean,
    private val model: DiscoveryViewModel,
) {
    operator fun invoke() {
        model.productListData.postValue(
            DiscoveryViewModel.ProductListData(
                categoryId = categoryId,
                subId = subId,
                sort = sort,
                products = products,
                isSuccess = true,
                isRefresh = isRefresh,
                hasMore = hasMore
            )
        )
    }
}
