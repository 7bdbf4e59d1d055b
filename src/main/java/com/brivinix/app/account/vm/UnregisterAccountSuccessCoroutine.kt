/*
 * Unregisters the account and logs out locally on success. One path is a view-model extension that
 * uses the user repository; the other is a callable class that uses a user view model's service.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.framework.api.response.ApiResponse
import account.AccountManager
import kotlinx.coroutines.CoroutineScope

suspend fun AccountViewModel.dispatchUnregisterAccountSuccessCoroutine(
    token: String
): ApiResponse<Boolean> {
    val response = userRepository.unregisterAccount(token)
    // The local logout runs only on success; callers still receive the response either way.
    if (ApiResponse.isSuccess(response)) {
        AccountManager.logout()
    }
    return response
}

/**
 * 作用：注销账号，成功后退出登录
 */
class UnregisterAccountSuccessCoroutine(
        private val model: UserInfoViewModel
) : suspend (CoroutineScope) -> ApiResponse<Boolean> {
    /**
     * Applies the same success-only logout as the extension above, but the request goes through
     * confirmUserDelete and the response is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<Boolean> {
        val service = model.userService
        val response = service.confirmUserDelete()
        if (ApiResponse.isSuccess(response)){
            //退出登录
            AccountManager.logout()
        }
        return response
    }
}
