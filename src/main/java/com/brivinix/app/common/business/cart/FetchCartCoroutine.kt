package com.brivinix.app.common.business.cart

import app.framework.extension.getStringRes
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.Errors

internal suspend inline fun CartManager.fetchCartCoroutine(
    skus: List<QueryCartListRequest.SKUData>,
): ApiUtils.HandleResult<QueryCartProductResponse> {
    // The address is optional; null is sent when no address is selected.
    val addressId = selectedAddressLive.value?.id
    // A thrown call (HttpException for an HTTP error, IOException for a lost connection) is a failed fetch.
    val response = try {
        cartApi.queryCartList(
            QueryCartListRequest(
                skuList = skus,
                addressId = addressId,
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        return ApiUtils.HandleResult.Failed(-1, getStringRes(R.string.error_unknown))
    }
    // A successful response with null data becomes Failed(-1) with a generic unknown-error
    // message, so Success always carries data.
    return if (response.isSuccess(false)) {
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
