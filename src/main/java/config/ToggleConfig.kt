package config

import androidx.appcompat.app.AppCompatDelegate
import com.brivinix.app.common.bean.LanguageOptionBean
import com.brivinix.app.framework.utils.CacheUtils
import storage.StorageProperties
import java.util.Locale
import java.util.TimeZone

/**
 * The app's settings that screens read at run time: the language in use (the app locale, as a
 * LanguageOptionBean), the time zone, and the price-display toggle.
 */
object ToggleConfig {

    private val enabledKey = StorageProperties.booleanProperty("key_toggle_enabled")

    /** The language the app shows: the per-app locale, else the device's. */
    @JvmStatic
    fun current(): LanguageOptionBean {
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
        return LanguageOptionBean(locale.toLanguageTag(), locale.getDisplayName(locale), locale)
    }

    @JvmStatic fun config(): LanguageOptionBean = current()
    @JvmStatic fun currentLanguage(): LanguageOptionBean = current()
    @JvmStatic fun getLanguage(): LanguageOptionBean = current()
    @JvmStatic fun getLanguageOption(): LanguageOptionBean? = current()

    @JvmStatic fun timeZone(): TimeZone = TimeZone.getDefault()

    /** Whether the toggle is on (off until set; then daily prices are shown struck through). */
    @JvmStatic
    fun isEnabled(): Boolean = CacheUtils.get(CacheUtils.getDeviceCache(), enabledKey, false)

    /** Writes the default toggle values where none is stored yet. */
    @JvmStatic
    fun loadDefaults() {
        val cache = CacheUtils.getDeviceCache()
        if (!cache.contains(enabledKey)) CacheUtils.put(cache, enabledKey, false)
    }
}
