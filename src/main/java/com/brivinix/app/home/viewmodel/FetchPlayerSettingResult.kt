/*
 * Reads the player setting as an Int from the device cache under its key, passing WLAN_ONLY's
 * value as the default.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.framework.utils.CacheUtils
import app.cache2.CacheKey
import setting.PlayerSetting

class FetchPlayerSettingResult {

    suspend operator fun invoke(): Int = CacheUtils.get(
        CacheUtils.getDeviceCache(),
        CacheKey.getPlayerSetting(),
        PlayerSetting.WLAN_ONLY.value
    )
}
