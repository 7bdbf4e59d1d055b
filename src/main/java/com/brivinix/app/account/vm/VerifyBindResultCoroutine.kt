/*
 * Hides loading, then emits either a verify-bind success event with the account data or an error
 * toast.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.brivinix.app.framework.api.response.ApiResponse

suspend fun AccountViewModel.dispatchVerifyBindResultCoroutine(
    response: ApiResponse<AccountInfo>
) {

    eventLiveData.value = Event.HideLoading

    if (ApiResponse.isSuccess(response, true)) {
        eventLiveData.value =
            Event.VerifyBindSuccess(response.data)
        // The follow-up step only runs when data is non-null, but the event above is sent either
        // way.
        response.data?.let { dispatchVerifyBindSuccess(it) }
    } else {
        eventLiveData.value =
            Event.ShowToast(true, response.errorMsg)
    }
}
