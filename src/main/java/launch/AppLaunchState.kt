package launch

import appcontext.AppContextHolder

/**
 * How the app was started, for launch tracking: the first deep link of a process is a cold
 * launch; a deep link that brings the app back from the background is a hot one.
 */
object AppLaunchState {
    @JvmStatic
    var isColdLaunch = true

    @JvmStatic
    val isDeepLinkHotLaunch: Boolean
        get() = AppContextHolder.wasInBackground()
}
