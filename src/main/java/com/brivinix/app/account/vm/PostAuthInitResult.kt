/*
 * Posts an OptVerify event built from an already parsed AuthInit, the user name and subscribe
 * state.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AuthInit

internal class PostAuthInitResult(
    private val authInit: AuthInit,
    private val viewModel: AccountViewModel,
    private val userName: String?,
    private val subscribeState: Int?,
) {
    suspend operator fun invoke() {
        // postValue hands the event to the main thread; a null authWay throws before posting.
        viewModel.eventLiveData.postValue(
            AccountViewModel.Event.OptVerify(
                authInit.authWay!!,
                userName,
                subscribeState
            )
        )
    }
}
