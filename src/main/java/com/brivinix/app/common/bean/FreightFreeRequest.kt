/*
 * Request body that wraps a list of SKUs for a free-shipping check.
 */
package com.brivinix.app.common.bean

data class FreightFreeRequest(val skuList: List<SKUMiniBean>)
