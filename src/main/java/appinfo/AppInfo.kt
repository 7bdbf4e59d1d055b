package appinfo

import appcontext.AppContextHolder

/** Facts about the running app that screens show (the version the application set at start). */
object AppInfo {
    fun versionName(): String = AppContextHolder.getVersionName()
}
