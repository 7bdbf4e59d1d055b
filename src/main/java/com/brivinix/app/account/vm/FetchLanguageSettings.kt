/*
 * Reads the language option from ToggleConfig on the caller's dispatcher, then switches to
 * Dispatchers.Main so ApplyLanguageOption can set LiveData.
 */
package com.brivinix.app.account.vm

import config.ToggleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchLanguageSettings(private val model: AccountViewModel) {

    suspend operator fun invoke() {
        val bean = ToggleConfig.getLanguageOption()
        withContext(Dispatchers.Main) {
            ApplyLanguageOption(model, bean).invoke()
        }
    }
}
