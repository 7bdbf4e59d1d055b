/*
 * Holds a GroupData together with the list of products shown as limit-time products.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.business.product.bean.Product

data class LimitTimeCard(
    val groupData: GroupData,
    val limitTimeProduct: List<Product>
)
