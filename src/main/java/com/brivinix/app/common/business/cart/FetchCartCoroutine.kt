package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.framework.utils.ApiUtils

internal suspend inline fun CartManager.fetchCartCoroutine(
    skus: List<QueryCartListRequest.SKUData>,
): ApiUtils.HandleResult<QueryCartProductResponse> {
    // The address is optional; null is sent when no address is selected.
    val addressId = selectedAddressLive.value?.id
    // ApiUtils.call: a thrown call (HttpException for an HTTP error, IOException for a lost connection) is a failed
    // fetch, and a successful response with null data becomes Failed(-1) with a generic unknown-error message, so
    // Success always carries data; otherwise the server's code and message are passed through unchanged.
    return ApiUtils.call({
        cartApi.queryCartList(
            QueryCartListRequest(
                skuList = skus,
                addressId = addressId,
            )
        )
    })
}
