package login

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.brivinix.app.framework.utils.CacheUtils
import org.json.JSONObject
import router.Router2
import storage.StorageProperties
import userinfo.UserInfoManager
import java.util.Locale
import java.util.UUID

/**
 * The signed-in state of the app, for every screen: whether someone is logged in, their token and
 * ids, the site (portal) and language, and the login gate ([requireLogin]) that opens the login
 * screen (/user/login) and runs an action once the user has logged in.
 *
 * The account that is logged in is the one the account module stores as the last user in the
 * device store (key_last_user, JSON); it is read from there on each call, so this always agrees
 * with it.
 */
class LoginManager private constructor() {

    /** The app's language; [code] is the language tag sent to the server and web pages. */
    class Language(val locale: Locale) {
        fun code(): String = locale.language
    }

    private fun lastUser(): JSONObject? {
        val json = CacheUtils.get(CacheUtils.getDeviceCache(), lastUserKey)
        if (json.isNullOrBlank()) return null
        return runCatching { JSONObject(json) }.getOrNull()
    }

    private fun lastUserString(name: String): String =
        lastUser()?.optString(name)?.takeUnless { it == "null" } ?: ""

    fun isLoggedIn(): Boolean = token.isNotEmpty()
    fun isLogin(): Boolean = isLoggedIn()
    fun isLoggedOut(): Boolean = !isLoggedIn()

    val isGuest: Boolean get() = !isLoggedIn()

    /** The access token of the logged-in account; "" when nobody is logged in. */
    val token: String get() = lastUserString("accessToken")

    fun getLoginToken(): String = token

    val userId: String get() = lastUserString("userId").ifEmpty { CacheUtils.getUserId() }

    fun getCurrentUserId(): String = userId

    val userName: String
        get() = lastUserString("nickname").ifEmpty { lastUserString("email") }

    /** Identifies this install when nobody is logged in (kept in the device store). */
    val anonymousId: String get() = getDeviceId()

    /** Prefix of the cache keys that differ by site and user. */
    fun getCacheKeyPrefix(): String = getPortalCode() + "_" + userId

    fun userIdLiveData(): LiveData<String> = UserInfoManager.getUserIdLiveData()

    /** Publishes the current user id again, so observers re-read the login state. */
    fun refreshLogin() {
        UserInfoManager.setUserId(CacheUtils.getUserId())
    }

    fun getLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

    fun getLanguage(): String = getLocale().language

    /** Opens the login screen. */
    fun startLogin(activity: Activity?) {
        Router2.build(LOGIN_PATH).navigate(activity)
    }

    fun login(activity: Activity, action: () -> Unit) = requireLogin(activity, null, action)

    fun requireLogin(activity: Activity, action: () -> Unit) = requireLogin(activity, null, action)

    /**
     * Runs [action] at once when someone is logged in. Else opens the login screen; when the
     * activity is back in front, runs [action] if the user logged in, or [onCancel] if not.
     */
    fun requireLogin(activity: Activity, onCancel: (() -> Unit)?, action: () -> Unit) {
        if (isLoggedIn()) {
            action()
            return
        }
        startLogin(activity)
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle ?: return
        lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> left = true
                    Lifecycle.Event.ON_RESUME -> if (left) {
                        lifecycle.removeObserver(this)
                        if (isLoggedIn()) action() else onCancel?.invoke()
                    }
                    Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }

    companion object {
        const val LOGIN_PATH = "/user/login"

        private val lastUserKey = StorageProperties.stringProperty("key_last_user")
        private val deviceIdKey = StorageProperties.stringProperty("key_em_device_id")

        @JvmField
        val INSTANCE = LoginManager()

        val instance: LoginManager
            @JvmName("instanceValue") get() = INSTANCE

        val user: LoginManager
            @JvmName("userValue") get() = INSTANCE

        @JvmStatic fun getInstance(): LoginManager = INSTANCE
        @JvmStatic fun instance(): LoginManager = INSTANCE
        @JvmStatic fun get(): LoginManager = INSTANCE
        @JvmStatic fun getState(): LoginManager = INSTANCE
        @JvmStatic fun getLoginHelper(): LoginManager = INSTANCE
        @JvmStatic fun getService(): LoginManager = INSTANCE
        @JvmStatic fun getLoginService(): LoginManager = INSTANCE
        @JvmStatic fun currentUser(): LoginManager = INSTANCE
        @JvmStatic fun getUserInfo(): LoginManager = INSTANCE

        /** The site (portal) the user shops in; "" before one is chosen. */
        @JvmStatic
        fun getPortalCode(): String =
            CacheUtils.getSite().ifEmpty { INSTANCE.lastUser()?.optJSONObject("portal")?.optString("portalCode") ?: "" }

        /** The country of the user's site, else of the device. */
        @JvmStatic
        fun getIsoCode(): String = getPortalCode().ifEmpty { Locale.getDefault().country }

        @JvmStatic fun countryIsoCode(): String = getIsoCode()

        /** The id of this install, made once and kept in the device store. */
        @JvmStatic
        @Synchronized
        fun getDeviceId(): String {
            val cache = CacheUtils.getDeviceCache()
            return CacheUtils.get(cache, deviceIdKey)?.takeIf { it.isNotEmpty() }
                ?: UUID.randomUUID().toString().also { CacheUtils.put(cache, deviceIdKey, it) }
        }

        @JvmStatic fun currentLanguage(): Language = Language(INSTANCE.getLocale())
    }
}
