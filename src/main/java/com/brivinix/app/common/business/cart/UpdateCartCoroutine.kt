package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * Any exception is printed and turned into null, so callers get no error detail.
 */
internal suspend inline fun CartManager.updateCartCoroutine(
    type: UpdateCartRequest.UpdateCartType,
    cartList: List<UpdateCartRequest.Cart>,
): ApiResponse<String>? = try {
    with(cartApi) {
        val addressId = selectedAddressLive.value?.id
        // type is the enum constant's name in lowercase. For example, a constant named
        // REMOVE_ALL is sent as "remove_all".
        val request = UpdateCartRequest(
            type = type.name.lowercase(),
            cart = cartList.map { it.toCartForServer() },
            addressId = addressId,
        )
        cartApi.updateCart(request)
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
