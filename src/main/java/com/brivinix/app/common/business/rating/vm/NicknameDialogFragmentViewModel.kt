/*
 * Changes the user's nickname in two IO-dispatched calls: it fetches the current user info, then
 * sends it back with only the nickname replaced. Each outcome becomes one FetchUpdateUserInfoEvent
 * posted to the events LiveData, and that LiveData is the only state the calls share.
 */
package com.brivinix.app.common.business.rating.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.api.AddressApi
import app.framework.vm.BaseViewModel
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class NicknameDialogFragmentViewModel @Inject constructor(val userRepository: AddressApi) :
    BaseViewModel() {

    private val _events: MutableLiveData<UiEvent> = MutableLiveData()
    val events: LiveData<UiEvent>
        get() = _events

    fun fetchUpdateUserInfo(nickname: String) {
        launchRequest(block = {
            val userInfoResponse = withContext(Dispatchers.IO) {
                userRepository.fetchUserInfo()
            }
            if (!ApiResponse.isSuccess(userInfoResponse)) {
                // A failed fetch ends the request here, so no update call is made.
                _events.value =
                    UiEvent.FetchUpdateUserInfoEvent(false, true, userInfoResponse.errorMsg)
                return@launchRequest
            }

            // Re-submit the current user info with only the nickname replaced
            val response = withContext(Dispatchers.IO) {
                // The !! assertion depends on a successful fetch response always carrying data.
                val userInfo = userInfoResponse.data!!
                userRepository.updateUserInfo(userInfo.copy(nickname = nickname))
            }
            _events.value = UiEvent.FetchUpdateUserInfoEvent(
                ApiResponse.isSuccess(response, true),
                true,
                response.errorMsg
            )
        }, onError = { msg ->
            _events.value = UiEvent.FetchUpdateUserInfoEvent(false, false, msg)
        })
    }

    sealed class UiEvent {
        /**
         * isServerError is true whenever a response came back, and false only from the onError
         * path.
         */
        data class FetchUpdateUserInfoEvent(
            val isSuccess: Boolean,
            val isServerError: Boolean,
            val msg: String
        ) : UiEvent()
    }
}
