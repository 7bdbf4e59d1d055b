/*
 * Posts a NoCache event carrying the category id, sub id and sort to the view model's product list
 * event.
 */
package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.discovery.bean.CategorySort

internal class ProductListStatePost(
    private val model: DiscoveryViewModel,
    private val categoryId: Long,
    private val subId: Long,
    private val sort: CategorySort,
) {
    operator fun invoke() {
        model.productListEvent.postValue(DiscoveryViewModel.ProductListEvent.NoCache(categoryId, subId, sort))
    }
}
