/*
 * Reads the stored player setting on the IO dispatcher, then hands it to PlayerSettingStore after
 * returning to the caller's context.
 */
package com.brivinix.app.home.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.PlayerSettingStore

class FetchPlayerSetting {

    suspend operator fun invoke() {
        val playerSetting = withContext(Dispatchers.IO) {
            FetchPlayerSettingResult()()
        }
        PlayerSettingStore.update(playerSetting)
    }
}
