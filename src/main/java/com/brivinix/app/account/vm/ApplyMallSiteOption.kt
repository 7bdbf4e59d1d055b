/*
 * Emits a ShowMallSite UI state holding the given site; setting LiveData value directly requires
 * the main thread.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean

internal class ApplyMallSiteOption(
    private val model: AccountViewModel,
    private val bean: MallSiteBean?,
) {
    operator fun invoke() {
        model.eventLiveData.value = AccountViewModel.UiState.ShowMallSite(bean)
    }
}
