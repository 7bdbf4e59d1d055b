package setting

/**
 * When product videos play by themselves: [value] is what the device cache keeps
 * (CacheKey.playerSetting), [title] the row text of the setting list.
 */
enum class PlayerSetting(val value: Int, val title: String) {
    ALWAYS(0, "On mobile data and WLAN"),
    WLAN_ONLY(1, "On WLAN only"),
    NEVER(2, "Never");
}
