/*
 * Fetches or creates the user's invite code and publishes it to observers. Both public methods run
 * the repository call on the IO dispatcher inside launchTask, turning any thrown exception into a
 * null response. handleResponse then maps the response to a success or a failure. A success posts
 * the bean to inviteCodeData, and a failure shows a toast.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.MutableLiveData
import repository.InviteRepository
import app.framework.extension.getStringRes
import com.brivinix.app.account.bean.InviteCodeBean
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.widget.toast.ToastUtils
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class InviteFriendsViewModel @Inject constructor(
    private val repository: InviteRepository
) : BaseViewModel() {

    private val inviteCodeData = MutableLiveData<InviteCodeBean>()
    /**
     * This is the same object as inviteCodeData, and because its type is MutableLiveData, outside
     * code can also set values on it.
     */
    val inviteCodeLiveData: MutableLiveData<InviteCodeBean> = inviteCodeData

    fun generateInviteCode(portalCode: String) {
        launchTask({
            // Because the exception is caught here, a failed request reaches handleResponse as
            // null instead of propagating into launchTask.
            val response = withContext(Dispatchers.IO) {
                try {
                    repository.generateInviteCode(portalCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            handleResponse(response)
        }, {
            ToastUtils.showToast(it)
        })
    }

    fun getInviteCode() {
        launchTask({
            val response = withContext(Dispatchers.IO) {
                try {
                    repository.getInviteCode()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            handleResponse(response)
        }, {
            ToastUtils.showToast(it)
        })
    }

    private fun handleResponse(response: ApiResponse<InviteCodeBean>?) {
        // A missing response or missing data counts as an unknown error
        val result: ApiUtils.HandleResult<InviteCodeBean> = if (response != null) {
            if (ApiResponse.isSuccess(response, false)) {
                val data = response.data
                if (data != null) {
                    ApiUtils.HandleResult.Success(data)
                } else {
                    // The server reported success but sent no data, so the result is a failure
                    // with code -1 and an unknown message passed through getErrorMessage.
                    ApiUtils.HandleResult.Failed(
                        -1,
                        Errors.ServerErrors.getErrorMessage(R.string.error_unknown.getStringRes())
                    )
                }
            } else {
                // The server's own code and errorMsg are passed through unchanged to the toast.
                ApiUtils.HandleResult.Failed(response.code, response.errorMsg)
            }
        } else {
            // A null response is a request that threw. It gets code -1 and the plain unknown
            // message, without the getErrorMessage wrapping.
            ApiUtils.HandleResult.Failed(-1, R.string.error_unknown.getStringRes())
        }

        when (result) {
            is ApiUtils.HandleResult.Success -> {
                // postValue works from any thread. If it is called several times before the main
                // thread runs, observers receive only the last value.
                inviteCodeData.postValue(result.data)
            }
            is ApiUtils.HandleResult.Failed -> {
                ToastUtils.showToast(result.message)
            }
            else -> {}
        }
    }
}
