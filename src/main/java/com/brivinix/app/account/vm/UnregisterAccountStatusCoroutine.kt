/*
 * Turns the account-unregister response into UI events on the view model's state. HideLoading is
 * set first on both paths. Then comes UnregisterSuccess, or a toast with the response's error
 * message.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 作用：账号注销流程是否成功
 */
class UnregisterAccountStatusCoroutine(
        private val model: UserInfoViewModel,
        private val response: ApiResponse<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.HideLoading
        if (ApiResponse.isSuccess(response)){
            model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.UnregisterSuccess
        } else {
            val msg = response.errorMsg
            model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.ShowToast(msg)
        }
    }
}
