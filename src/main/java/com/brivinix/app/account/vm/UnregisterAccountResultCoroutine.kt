/*
 * Maps an unregister response to view events: loading is hidden first, then success is signalled
 * or the error message is shown as a toast.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.vm.AccountViewModel.Event
import com.brivinix.app.framework.api.response.ApiResponse

fun AccountViewModel.dispatchUnregisterAccountResultCoroutine(
    response: ApiResponse<Boolean>
) {
    eventLiveData.value = Event.HideLoading

    if (ApiResponse.isSuccess(response)) {
        eventLiveData.value = Event.UnregisterSuccess
    } else {
        eventLiveData.value = Event.ShowToast(false, response.errorMsg)
    }
}
