/*
 * Runs the sign-in init request on the IO dispatcher, then branches on its result. Failure is
 * reported through onFetchFailed with stateRef's current value, and stateRef is also handed into
 * SignInInitFetch. On success, PostApiAuthInit runs on Main first, and only then is the cache
 * write done on IO.
 */
package com.brivinix.app.account.vm

import app.framework.vm.BaseViewModel
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.framework.api.response.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun signInInitFetchCoroutine(
    viewModel: BaseViewModel,
    stateRef: Ref.BooleanRef,
    showError: Boolean,
    onError: (String) -> Unit,
    flag: Boolean?,
    cacheKey: String?,
    model: AccountViewModel,
    token: String,
    authWay: AuthWay,
    userName: String,
    subscribeState: Int?
) {
    val response =
        withContext(Dispatchers.IO) {
            SignInInitFetch(
                flag,
                cacheKey,
                stateRef,
                model,
                token,
                authWay,
                userName,
                subscribeState
            ).invoke()
        }
    // A successful status with null data still counts as failure.
    if (!ApiResponse.isSuccess(response) || response.data == null) {
        viewModel.onFetchFailed(stateRef.element, response.errorMsg, showError, onError)
    } else {
        withContext(Dispatchers.Main) {
            PostApiAuthInit(response, model, userName, subscribeState).invoke()
        }
        // Runs after the Main-thread handling, so caching follows the UI-side update.
        withContext(Dispatchers.IO) {
            SaveAuthCacheIfEnabled(flag, cacheKey, response).invoke()
        }
    }
}
