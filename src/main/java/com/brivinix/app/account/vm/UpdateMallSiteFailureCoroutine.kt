/*
 * Handles a failed mall-site change by setting a false ChangeMallSiteResult on the view model's UI
 * state. It then sets a toast event carrying the response's error message.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

class UpdateMallSiteFailureCoroutine(
        private val model: UserInfoViewModel,
        private val response: ApiResponse<AccountInfo>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.ChangeMallSiteResult(false)
        val msg = response.errorMsg
        model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.ShowToast(msg)
    }
}
