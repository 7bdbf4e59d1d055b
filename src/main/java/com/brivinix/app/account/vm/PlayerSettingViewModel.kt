/*
 * Reads and writes the player setting kept in the device cache and mirrors it to observers through
 * LiveData. fetchPlayerSetting maps the stored value back to a PlayerSetting entry.
 * updatePlayerSetting writes the cache, then PlayerSettingStore, then posts the new value. Both
 * methods use postValue, so they can run on any thread.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import setting.PlayerSetting
import setting.PlayerSettingStore
import app.framework.vm.BaseViewModel

@HiltViewModel
class PlayerSettingViewModel  @Inject constructor(): BaseViewModel() {

    private val _playerSettingState = MutableLiveData<PlayerSetting>()
    fun fetchPlayerSetting() {
        launchTask({
            val settingValue = CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.getPlayerSetting(), PlayerSetting.WLAN_ONLY.value)
            // If the cache holds a value that matches no entry, firstOrNull returns null and the
            // elvis below falls back to WLAN_ONLY.
            val findPlayerSetting = PlayerSetting.entries.firstOrNull { it.value == settingValue }
            //切换到主线程
            _playerSettingState.postValue(findPlayerSetting?: PlayerSetting.WLAN_ONLY)
        })
    }

    fun getPlayerSetting(): LiveData<PlayerSetting> {
        return _playerSettingState
    }

    fun updatePlayerSetting(playerSetting: PlayerSetting) {
        launchTask({
            // The cache is written first, so a later fetchPlayerSetting reads the same value that
            // is posted here.
            CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.getPlayerSetting(), playerSetting.value)
            PlayerSettingStore.update(playerSetting)
            _playerSettingState.postValue(playerSetting)
        })
    }

}
