/*
 * Turns a bind-or-update email or phone response into view events. Loading is hidden first, so it
 * clears in both branches. Success then passes on the auth way and the address, and failure shows
 * the server's error message.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AuthWayResult
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.brivinix.app.framework.api.response.ApiResponse

fun AccountViewModel.dispatchBindUpdateEmailPhoneResultCoroutine(
    response: ApiResponse<AuthWayResult>,
    authWay: String,
    bindEmailPhone: String
) {
    eventLiveData.value = Event.HideLoading

    if (ApiResponse.isSuccess(response)) {
        eventLiveData.value =
            Event.UpdateBindEmailPhone(authWay, bindEmailPhone)
    } else {
        eventLiveData.value =
            Event.ShowToast(true, response.errorMsg)
    }
}
