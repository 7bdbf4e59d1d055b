/*
 * Describes a cart update sent to the server: an operation type string, the cart lines, and an
 * optional address id. Client-side Cart lines also carry a groupType, and toCartForServer turns
 * them into the server line shape. UpdateCartType lists the four operations: add, delete, update
 * and clear.
 */
package com.brivinix.app.common.business.cart.bean

import discount.DiscountType

data class UpdateCartRequest(
    val type: String,
    val cart: List<CartForServer>,
    val addressId: String? = null,
) {

    data class CartForServer(
        val skuCode: String,
        val quantity: Int,
        val token: String?,
        var orderUpdate: Int = 0,
        var groupId: String?,
    )

    data class Cart(
        val skuCode: String,
        val quantity: Int,
        val token: String?,
        var orderUpdate: Int = 0,
        var groupId: String? = null,
        var groupType: String? = null,
    ) {

        /**
         * A null groupType never matches, so the line counts as an add-on only when its group type
         * equals the additional-discount value.
         */
        fun isAddOn(): Boolean {
            return groupType == DiscountType.DiscountAdditional.value
        }

        /**
         * Copies every field except groupType, which the server line shape has no slot for.
         */
        fun toCartForServer(): CartForServer {
            return CartForServer(
                skuCode,
                quantity,
                token,
                orderUpdate,
                groupId
            )
        }

    }

    enum class UpdateCartType {
        //添加
        ADD,

        //删除
        DELETE,

        //更新
        UPDATE,

        //清空
        CLEAR
    }
}
