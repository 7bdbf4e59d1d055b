/*
 * Emits a DisplayLanguage UI state holding the language option, even when null; callers must be on
 * the main thread.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.LanguageOptionBean

internal class ApplyLanguageOption(
    private val model: AccountViewModel,
    private val bean: LanguageOptionBean?,
) {
    operator fun invoke() {
        model.eventLiveData.value = AccountViewModel.UiState.DisplayLanguage(bean)
    }
}
