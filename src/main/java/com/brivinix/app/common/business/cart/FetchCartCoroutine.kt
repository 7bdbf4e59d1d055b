package com.brivinix.app.common.business.cart

import extension.getStringRes
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.Errors

private suspend inline fun CartManager.fetchCartCoroutine(
    skus: List<QueryCartListRequest.SKUData>,
    storeCode: String,
    channelCode: String,
    sourceCode: String,
): ApiUtils.HandleResult<QueryCartProductResponse> {
    // The address is optional; null is sent when no address is selected.
    val addressId = selectedAddressLive.value?.id
    val response = cartApi.queryCartList(
        QueryCartListRequest(
            itemList = skus,
            locationCode = storeCode,
            channelCode = channelCode,
            sourceCode = sourceCode,
            addressId = addressId,
        )
    )
    // A successful response with null data becomes Failed(-1) with a generic unknown-error
    // message, so Success always carries data.
    return if (ApiResponse.isSuccess(response, false)) {
        val data = response.data
        if (data != null) {
            ApiUtils.HandleResult.Success(data)
        } else {
            ApiUtils.HandleResult.Failed(-1, Errors.ServerErrors.getErrorMessage(getStringRes(R.string.error_unknown)))
        }
    } else {
        // The server's code and message are passed through unchanged.
        ApiUtils.HandleResult.Failed(response.code, response.errorMsg)
    }
}
