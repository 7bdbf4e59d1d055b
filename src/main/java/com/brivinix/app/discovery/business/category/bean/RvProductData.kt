/*
 * Row kinds for a product list: loaded products plus shimmer placeholder, bottom margin, load-more
 * and load-more-end rows.
 */
package com.brivinix.app.discovery.business.category.bean

import com.brivinix.app.common.business.product.bean.Product

sealed class RvProductData {
    data object Shimmer : RvProductData()

    data object MarginBottom : RvProductData()

    data class Data(val product: Product) : RvProductData()

    data object LoadMore : RvProductData()

    data object LoadMoreEnd : RvProductData()
}
