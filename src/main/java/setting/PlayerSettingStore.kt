package setting

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appcontext.AppContextHolder

/**
 * The video-autoplay setting in force (the player-setting screen updates it, the product pages
 * read it): whether a product video may start by itself on the current network.
 */
object PlayerSettingStore {

    @Volatile
    private var setting: PlayerSetting = PlayerSetting.WLAN_ONLY

    fun update(playerSetting: PlayerSetting) {
        setting = playerSetting
    }

    fun isEnabled(): Boolean = when (setting) {
        PlayerSetting.ALWAYS -> true
        PlayerSetting.NEVER -> false
        PlayerSetting.WLAN_ONLY -> onWlan()
    }

    private fun onWlan(): Boolean {
        val manager = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
