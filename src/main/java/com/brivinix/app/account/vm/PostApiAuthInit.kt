/*
 * Posts an OptVerify event carrying the auth way from an API response, plus the user name and
 * subscribe state.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AuthInit
import com.brivinix.app.framework.api.response.ApiResponse

internal class PostApiAuthInit(
    private val response: ApiResponse<*>,
    private val viewModel: AccountViewModel,
    private val userName: String?,
    private val subscribeState: Int?,
) {
    suspend operator fun invoke() {
        viewModel.eventLiveData.postValue(
            AccountViewModel.Event.OptVerify(
                (response.data as AuthInit).authWay!!,
                userName,
                subscribeState
            )
        )
    }
}
