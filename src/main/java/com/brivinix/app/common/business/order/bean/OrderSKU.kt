/*
 * Parcelable record of one SKU line with its quantity, an optional price string and an optional
 * token.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSKU(
    val skuCode: String,
    val quantity: Int,
    val price: String?,
    val token: String? = null
) : Parcelable {

    /**
     * The output lists all four fields, token included.
     */
    override fun toString(): String {
        return "OrderSKU(skuCode=$skuCode, quantity=$quantity, price=$price, token=$token)"
    }


}
