/*
 * Answers a web-page bridge call with device and app details as JSON. The handler launches a
 * coroutine on its main scope and gathers the language code, device id, cached Firebase token,
 * version name and portal code on the Default dispatcher. It then resumes in the launching context
 * to serialize an AppInfo and pass the result to the callback. If serialization fails, an empty
 * string is sent instead.
 */
package com.brivinix.app.common.jsbridges

import appcontext.AppContextHolder
import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import app.framework.extension.KotlinExtendUtils.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import logging.Logger
import login.LoginManager

class GetAppInfoHandler : BaseBridgeHandler() {
    private val mainScope = MainScope()

    /**
     * The platform value always keeps its default; portalCode is always overwritten by the
     * handler.
     */
    data class AppInfo(
        val acceptLanguage: String? = null,
        val deviceId: String? = null,
        val deviceToken: String? = null,
        val versionName: String? = null,
        val platform: String = "Android",
        val portalCode: String = "CA",
    )

    /**
     * The outer try only covers launching the coroutine; failures inside the launched block are
     * not caught here.
     */
    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        try {
            mainScope.launchJob {
                val appInfo = withContext(Dispatchers.Default) {
                    val acceptLanguage = LoginManager.currentLanguage().code()
                    val deviceId = LoginManager.getDeviceId()
                    // Reads the token from the device cache, falling back to an empty string when
                    // no value is stored.
                    val signToken = CacheUtils.get(
                        CacheUtils.getDeviceCache(),
                        CacheKey.INSTANCE.getFirebaseToken(), "") as String
                    val versionName = AppContextHolder.getVersionName()
                    val areaCode = LoginManager.getPortalCode()
                    AppInfo(
                        acceptLanguage = acceptLanguage,
                        deviceId = deviceId,
                        deviceToken = signToken,
                        versionName = versionName,
                        portalCode = areaCode,
                    )
                }
                // Runs after the Default-dispatcher work completes, so the callback receives the
                // fully built AppInfo.
                callback?.onResult(
                    try {
                        MoshiUtils.getMoshi()?.adapter(AppInfo::class.java)?.indent("")
                            ?.toJson(appInfo) ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    })
            }
            runCatching {
                Logger.warn("get app info error")
            }
        } catch (e: Exception) {
            Logger.error(e, "GetAppInfoHandler invoke error")
        }
    }

    override val functionName: String
        get() = "getAppInfo"
}
