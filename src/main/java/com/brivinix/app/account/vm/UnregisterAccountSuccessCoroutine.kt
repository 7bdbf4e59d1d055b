package com.brivinix.app.account.vm

import com.brivinix.app.framework.api.response.ApiResponse

suspend fun AccountViewModel.dispatchUnregisterAccountSuccessCoroutine(
    token: String
): ApiResponse<Boolean> {
    val response = accountApi.unregisterAccount(token)
    // onUnregisterSuccess runs only on success; callers still receive the response either way.
    if (ApiResponse.isSuccess(response)) {
        onUnregisterSuccess()
    }
    return response
}
